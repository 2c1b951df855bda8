package com.fenrinia.ledger.client.binding.encoding

import scalaz.~>

/** The fields of a record, each wrapped in C. */
trait RecordView[C[_], Self[_[_]]] {
  def hoist[D[_]](f: C ~> D): Self[D]
}

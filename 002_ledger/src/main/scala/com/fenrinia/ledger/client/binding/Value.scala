package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.{value => rpcvalue}

/** Writes an A as a ledger value and reads it back; a value of another shape reads as None. */
trait Value[A] {
  def write(value: A): rpcvalue.Value.Sum
  def read(argValue: rpcvalue.Value.Sum): Option[A]
}

/** Holds the primitive instances, so they are found without an import. */
object Value extends DamlCodecs {
  def encode[A](a: A)(implicit A: Value[A]): rpcvalue.Value = rpcvalue.Value(A.write(a))

  def decode[A](v: rpcvalue.Value)(implicit A: Value[A]): Option[A] = A.read(v.sum)
}

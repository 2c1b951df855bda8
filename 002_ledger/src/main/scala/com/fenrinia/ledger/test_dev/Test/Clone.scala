/*
 * Maps the field-less record type Clone to and from ledger values. It follows the Choose companion
 * step for step: written as an empty record, read back from any record. The LfEncodable uses the
 * id made from the Test package, module "Test" and name "Clone".
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding}
import com.fenrinia.ledger.test_dev.`Package IDs`

final case class Clone() extends com.fenrinia.ledger.client.binding.ValueRef

object Clone extends com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => Clone) with Serializable {
  trait view[C[_]] extends com.fenrinia.ledger.client.binding.encoding.RecordView[C, view] {
    // an empty record has no fields to transform
    override final def hoist[D[_]](f: _root_.scalaz.~>[C, D]): view[D] = new view[D] {}
  }

  implicit val `Clone Value`: com.fenrinia.ledger.client.binding.Value[Clone] = new `Value ValueRef`[Clone] {
    override def write(value: Clone): Sum = ` record`()
    // The fields of the record are never inspected; only whether the Sum is a record decides
    // between Some(Clone()) and None.
    override def read(argValue: Sum): _root_.scala.Option[Clone] = argValue.record.flatMap(_ => _root_.scala.Some(Clone()))
  }
  override protected val ` dataTypeId`: _root_.com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Clone")
  implicit def `Clone LfEncodable`: LfEncodable[Clone] = new LfEncodable[Clone] {
    def encoding(lte: LfTypeEncoding): lte.Out[Clone] = {
      object `view ` extends view[lte.Field]
      // The encoding gets the shared data type id and a constructor that needs no arguments.
      lte.emptyRecord[Clone](Clone.` dataTypeId`, () => Clone())
    }
  }
}

/*
 * Maps the field-less record type Choose to and from ledger values. The companion writes Choose as
 * an empty record and reads any record back as Choose(). It also gives an LfEncodable that
 * describes the type as an empty record under the same data type id.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding}
import com.fenrinia.ledger.test_dev.`Package IDs`

final case class Choose() extends com.fenrinia.ledger.client.binding.ValueRef

object Choose extends com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => Choose) with Serializable {
  trait view[C[_]] extends com.fenrinia.ledger.client.binding.encoding.RecordView[C, view] {
    // an empty record has no fields to transform
    override final def hoist[D[_]](f: _root_.scalaz.~>[C, D]): view[D] = new view[D] {}
  }

  implicit val `Choose Value`: com.fenrinia.ledger.client.binding.Value[Choose] = new `Value ValueRef`[Choose] {
    override def write(value: Choose): Sum = ` record`()
    // The record's contents are ignored, so a record with fields still reads as Choose(); a Sum
    // holding no record gives None.
    override def read(argValue: Sum): _root_.scala.Option[Choose] = argValue.record.flatMap(_ => _root_.scala.Some(Choose()))
  }
  override protected val ` dataTypeId`: _root_.com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Choose")
  implicit def `Choose LfEncodable`: LfEncodable[Choose] = new LfEncodable[Choose] {
    def encoding(lte: LfTypeEncoding): lte.Out[Choose] = {
      object `view ` extends view[lte.Field]
      // The factory lets the encoding build a new instance without reading any fields.
      lte.emptyRecord[Choose](Choose.` dataTypeId`, () => Choose())
    }
  }
}

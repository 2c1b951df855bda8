/*
 * Binds the field-less record type CreateAndFetch_Run to ledger values. The implicit Value writes
 * and reads it as a record with no fields. The implicit LfEncodable describes it to an
 * LfTypeEncoding as an empty record under the data type id built from the Test package id.
 */
package com.fenrinia.ledger.test_dev.Test
import scala.language.higherKinds
import com.fenrinia.ledger.test_dev.`Package IDs`.Test

final case class CreateAndFetch_Run() extends com.fenrinia.ledger.client.binding.ValueRef

object CreateAndFetch_Run extends com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => CreateAndFetch_Run) with scala.Serializable {
  trait view[C[_]] extends com.fenrinia.ledger.client.binding.encoding.RecordView[C, view] {
    /**
     * With no fields to map, hoist ignores f and returns a fresh view in D.
     */
    final override def hoist[D[_]](f: _root_.scalaz.~>[C, D]): view[D] = new view[D] {}
  }
  implicit val `CreateAndFetch_Run Value`: com.fenrinia.ledger.client.binding.Value[CreateAndFetch_Run] = new _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion.`Value ValueRef`[CreateAndFetch_Run] {
    // Writes a record with no fields, since the class holds no data.
    def write(value: CreateAndFetch_Run): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()

    // Gives Some only when the sum holds a record, and ignores that record's fields. A non-record
    // sum gives None.
    def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[CreateAndFetch_Run] = argValue.record.flatMap(record => _root_.scala.Some(CreateAndFetch_Run()))
  }
  override protected val ` dataTypeId`: com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(Test, "Test", "CreateAndFetch_Run")
  implicit def `CreateAndFetch_Run LfEncodable`: com.fenrinia.ledger.client.binding.encoding.LfEncodable[CreateAndFetch_Run] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[CreateAndFetch_Run] {
    def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[CreateAndFetch_Run] = {
      object `view ` extends view[lte.Field]
      // Pairs the data type id with a constructor that needs no arguments, which decoding uses to
      // rebuild the value.
      lte.emptyRecord(` dataTypeId`, () => CreateAndFetch_Run())
    }
  }
}

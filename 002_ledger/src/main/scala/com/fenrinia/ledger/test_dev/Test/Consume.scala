/*
 * Binds a record type with no fields to the ledger value API. The case class holds no data. Its
 * companion supplies the implicit Value codec, the data type identifier and the LfEncodable
 * description, and each of them treats Consume as an empty record.
 */
package com.fenrinia.ledger.test_dev.Test

final case class Consume() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object Consume extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => Consume) {
  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, view] {
    /**
     * With no fields there is nothing for the transformation to map, so hoisting just builds a
     * fresh view in the target context.
     */
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = new view[` D`] {}
  }

  implicit val `Consume Value`: _root_.com.fenrinia.ledger.client.binding.Value[Consume] = new `Value ValueRef`[Consume] {
    override def write(value: Consume): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[Consume] =
      // Any record sum yields Consume, whatever fields it carries; a sum that is not a record
      // gives None.
      argValue.record flatMap { _ => Some(Consume()) }
  }
  override protected val ` dataTypeId` = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "Consume")
  implicit def `Consume LfEncodable`: _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Consume] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Consume] {
    override def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[Consume] = {
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => Consume())
    }
  }

}

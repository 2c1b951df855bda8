/*
 * Works the same way as the other fieldless bindings here. CreateAgreement carries no data and is
 * encoded as an empty record. The companion can build it through its no-argument function form.
 * Its identifier names the Test package, the Test module and the CreateAgreement entity.
 */
package com.fenrinia.ledger.test_dev.Test

final case class CreateAgreement() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object CreateAgreement extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => CreateAgreement) {
  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, view] {
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = new view[` D`] {}
  }

  implicit val `CreateAgreement Value`: _root_.com.fenrinia.ledger.client.binding.Value[CreateAgreement] = new `Value ValueRef`[CreateAgreement] {
    // The argument is ignored because every instance is equal, so the written record has no
    // fields.
    override def write(value: CreateAgreement): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[CreateAgreement] =
      argValue.record flatMap { _ => Some(CreateAgreement()) }
  }
  /**
   * The companion's codec and encoding both rely on this identifier, so the entity name must match
   * the ledger type.
   */
  override protected val ` dataTypeId` = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "CreateAgreement")
  implicit def `CreateAgreement LfEncodable`: _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[CreateAgreement] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[CreateAgreement] {
    override def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[CreateAgreement] = {
      object `view ` extends view[lte.Field]
      // No field encoders are needed, so the encoding is only the identifier plus a thunk that
      // builds the single value.
      lte.emptyRecord(` dataTypeId`, () => CreateAgreement())
    }
  }

}

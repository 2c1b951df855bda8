/*
 * Binds a field-less ledger record type to its wire value and type encoding: the companion writes
 * it as an empty record, reads any record back as a new instance, and encodes it as an empty
 * record under its data type identifier.
 */
package com.fenrinia.ledger.test.SemanticTests
import com.fenrinia.ledger.client.binding.encoding.{
  LfEncodable => _LfEncodable,
  LfTypeEncoding => _LfTypeEncoding,
  RecordView => _RecordView
}
import scala.language.higherKinds

import com.fenrinia.ledger.client.binding.{
  Value => _Value,
  ValueRef => _ValueRef,
  ValueRefCompanion => _ValueRefCompanion
}
import scalaz.~>

final case class FetchPaintOffer_Fetch() extends _ValueRef

object FetchPaintOffer_Fetch
    extends _ValueRefCompanion
    with (() => FetchPaintOffer_Fetch) {
  trait view[C[_]] extends _RecordView[C, view] {
    // The record has no fields, so hoisting only changes the type parameter.
    final override def hoist[D[_]](` f`: C ~> D): view[D] =
      new view[D] {}
  }
  implicit val `FetchPaintOffer_Fetch Value`: _Value[FetchPaintOffer_Fetch] =
    new `Value ValueRef`[FetchPaintOffer_Fetch] {
      // The written record is always empty, whatever value is passed, since the type holds no
      // data.
      override def write(value: FetchPaintOffer_Fetch)
        : com.fenrinia.ledger.api.v1.value.Value.Sum =
        ` record`()

      override def read(argValue: com.fenrinia.ledger.api.v1.value.Value.Sum)
        : Option[FetchPaintOffer_Fetch] =
        // Any record sum, whatever fields it carries, reads back as a new instance; a sum that is
        // not a record gives None.
        argValue.record.flatMap(_ => Some(FetchPaintOffer_Fetch()))
    }
  override protected val ` dataTypeId`: com.fenrinia.ledger.api.v1.value.Identifier =
    ` mkDataTypeId`(
      com.fenrinia.ledger.test.`Package IDs`.SemanticTests,
      "SemanticTests",
      "FetchPaintOffer_Fetch")
  implicit def `FetchPaintOffer_Fetch LfEncodable`: _LfEncodable[FetchPaintOffer_Fetch] =
    new _LfEncodable[FetchPaintOffer_Fetch] {
      override def encoding(lte: _LfTypeEncoding): lte.Out[FetchPaintOffer_Fetch] = {
        // Field view of the record; it has no fields to encode.
        object `view ` extends view[lte.Field]
        // The factory lets the encoding build an instance without reading fields, tagged with the
        // identifier defined above.
        lte.emptyRecord(` dataTypeId`, () => FetchPaintOffer_Fetch())
      }
    }
}

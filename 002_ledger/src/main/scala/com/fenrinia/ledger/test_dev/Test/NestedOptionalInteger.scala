/*
 * Wraps a Test.OptionalInteger as a one-field ledger record and supplies three codecs for it. The
 * Value instance writes the record with its field labelled "value" and reads it back, handing the
 * nested value to OptionalInteger's own codec. The view trait holds that single field inside any
 * type constructor. The LfEncodable instance fills a view with a field encoding and builds the
 * record description from it under ` dataTypeId`.
 */
package com.fenrinia.ledger.test_dev
package Test

final case class NestedOptionalInteger(value: Test.OptionalInteger)
    extends _root_.com.fenrinia.ledger.client.binding.ValueRef
object NestedOptionalInteger
    extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion
    with (Test.OptionalInteger => NestedOptionalInteger) {
  trait view[` C`[_]]
      extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[
        ` C`,
        view] {
    val value: ` C`[Test.OptionalInteger]
    /**
     * Rebuilds the view in D by mapping its one field through f. Any field added to the trait must
     * also be mapped here, or the new view will not compile.
     */
    final override def hoist[` D`[_]](
        ` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = {
      new view[` D`] {
        override val value = ` f`(view.this.value)
      }
    }
  }

  import _root_.com.fenrinia.ledger.client.binding.{Value => V}
  import _root_.scalaz.syntax.traverse._, _root_.scalaz.std.option._, _root_.scalaz.std.list._
  implicit val `NestedOptionalInteger Value`: V[NestedOptionalInteger] =
    new `Value ValueRef`[NestedOptionalInteger] {
      override def write(
          value: NestedOptionalInteger): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum =
        ` record`(
          ("value",
            V.encode(value.value)(
              Test.OptionalInteger.`OptionalInteger Value`)))
      override def read(
          argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[NestedOptionalInteger] =
        // A Sum that is not a record gives None through flatMap. A record with two fields, such as
        // one with an extra label, is rejected rather than trimmed.
        argValue.record flatMap { r =>
          // exactly one field, labelled "value" or unlabelled
          if (r.fields.length == 1)
            r.fields(0) match {
              case _root_.com.fenrinia.ledger.api.v1.value.RecordField("" | "value", Some(zv0)) =>
                // If the nested decode fails, the whole record is rejected with None.
                V.decode[Test.OptionalInteger](zv0) match {
                  case Some(value) => Some(new NestedOptionalInteger(value))
                  case None => _root_.scala.None
                }
              // A field with any other label, or with no value, lands here.
              case _ => _root_.scala.None
            }
          else _root_.scala.None
        }
    }

  override protected val ` dataTypeId` =
    ` mkDataTypeId`(`Package IDs`.Test, "Test", "NestedOptionalInteger")

  import _root_.com.fenrinia.ledger.client.binding.encoding.{
    LfEncodable,
    LfTypeEncoding
  }
  implicit def `NestedOptionalInteger LfEncodable`: LfEncodable[
    NestedOptionalInteger] =
    new LfEncodable[NestedOptionalInteger] {
      override def encoding(lte: LfTypeEncoding): lte.Out[NestedOptionalInteger] = {
        object `view ` extends NestedOptionalInteger.view[lte.Field] {
          val value = lte.field(
            "value",
            LfEncodable.encoding(lte)(Test.OptionalInteger.`OptionalInteger LfEncodable`))
        }
        lte.record(
          ` dataTypeId`,
          lte.RecordFields
            .xmapN(lte.fields(`view `.value))(
              new NestedOptionalInteger(_: Test.OptionalInteger))({
              case NestedOptionalInteger(value) => value
            }))
      }
    }
}

/*
 * Binds a ledger record with one field, an OptionalInteger, to the client's value and encoding
 * machinery. The implicit Value writes the record as a single labelled field and reads it back.
 * The view trait and the LfEncodable together build the record's type encoding. The inner field is
 * handled by OptionalInteger's own instances.
 */
package com.fenrinia.ledger.test_stable.Test

import com.fenrinia.ledger.client.binding.encoding.{LfEncodable => _, _}
import scalaz.~>

final case class NestedOptionalInteger(value: OptionalInteger)
    extends com.fenrinia.ledger.client.binding.ValueRef

object NestedOptionalInteger
    extends com.fenrinia.ledger.client.binding.ValueRefCompanion
    with ((OptionalInteger) => NestedOptionalInteger) {
  import _root_.scala.language.higherKinds
  trait view[` C`[_]] extends RecordView[` C`, view] {
    val value: ` C`[OptionalInteger]
    /**
     * Rebuilds the view with its single field mapped through f.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = {
      new view[` D`] { val value = ` f`(view.this.value) }
    }
  }

  implicit val `NestedOptionalInteger Value`
    : _root_.com.fenrinia.ledger.client.binding.Value[NestedOptionalInteger] =
    new `Value ValueRef`[NestedOptionalInteger] {
      override def write(
          value: NestedOptionalInteger): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum =
        ` record`(("value", _root_.com.fenrinia.ledger.client.binding.Value.encode(value.value)))
      override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum)
        : _root_.scala.Option[NestedOptionalInteger] =
        argValue.record flatMap {
          // Only a record with exactly one present field, labelled "value" or left empty, is
          // accepted; any other shape, or a failed inner decode, gives None.
          case _root_.com.fenrinia.ledger.api.v1.value
                .Record(_, _root_.scala.Seq(_root_.com.fenrinia.ledger.api.v1.value
                  .RecordField(""|"value", _root_.scala.Some(zv0)))) =>
            _root_.com.fenrinia.ledger.client.binding.Value.decode[OptionalInteger](zv0) map (
                v0 => NestedOptionalInteger(value = v0))
          case _ => _root_.scala.None
        }
    }

  /**
   * Names the type by package id, module "Test" and entity name; encoding uses it as the record
   * id.
   */
  override protected val ` dataTypeId` =
    ` mkDataTypeId`(
      _root_.com.fenrinia.ledger.test_stable.`Package IDs`.Test,
      "Test",
      "NestedOptionalInteger")

  implicit def `NestedOptionalInteger LfEncodable`
    : _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[NestedOptionalInteger] =
    new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[NestedOptionalInteger] {
      override def encoding(lte: LfTypeEncoding): lte.Out[NestedOptionalInteger] = {
        object view extends NestedOptionalInteger.view[lte.Field] {
          override val value = lte.field(
            "value",
            _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable.encoding[
              OptionalInteger](lte)(OptionalInteger.`OptionalInteger LfEncodable`))
        }
        // apply builds the record from the field and the pattern takes it apart, so the encoding
        // maps both ways.
        lte
          .record(NestedOptionalInteger.` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.value))(
            NestedOptionalInteger.apply) { case NestedOptionalInteger(value) => value })
      }
    }
}

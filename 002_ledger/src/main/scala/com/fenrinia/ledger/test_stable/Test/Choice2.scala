/*
 * Defines Choice2, a record with one Int64 field, and how it converts to and from the ledger API's
 * generic value form. It also gives a type-level encoding description of the record. Writing emits
 * a record with the single labelled field. Reading accepts only a one-field record whose value
 * decodes as Int64; anything else yields None. The companion also acts as the Int64 => Choice2
 * constructor function.
 */
package com.fenrinia.ledger.test_stable.Test
import _root_.com.fenrinia.ledger.api.v1.value.Value.Sum
import _root_.com.fenrinia.ledger.client.binding.Primitive.Int64
import _root_.scala.Predef.{$conforms, ArrowAssoc}
import _root_.scalaz.~>

final case class Choice2(newInteger: Int64)
    extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object Choice2
    extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion
    with (Int64 => Choice2) {
  trait view[C[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[C, view] {
    val newInteger: C[Int64]

    /**
     * Rebuilds the view in container D by passing the single field through f.
     */
    final override def hoist[D[_]](f: C ~> D): view[D] =
      new view[D] {
        val newInteger = f(view.this.newInteger)
      }
  }

  implicit val `Choice2 Value`
    : _root_.com.fenrinia.ledger.client.binding.Value[Choice2] =
    new `Value ValueRef`[Choice2] {
      override def write(value: Choice2): Sum =
        ` record`(
          "newInteger" ->
            _root_.com.fenrinia.ledger.client.binding.Value.encode(value.newInteger))

      override def read(argValue: Sum): Option[Choice2] =
        // A sum that is not a record gives None through flatMap. The pattern matches only a record
        // with exactly one field that holds a value, so two fields or an empty field fall to the
        // last case.
        argValue.record flatMap {
          // the field may be given with or without its label
          case _root_.com.fenrinia.ledger.api.v1.value
                .Record(_,
                        _root_.scala.Seq(
                          _root_.com.fenrinia.ledger.api.v1.value.RecordField("" | "newInteger", Some(zv0)))) =>
            _root_.com.fenrinia.ledger.client.binding.Value.decode[Int64](zv0) match {
              case _root_.scala.Some(newInteger) => Some(Choice2(newInteger))
              case _root_.scala.None => _root_.scala.None
            }
          case _ => _root_.scala.None
      }
    }

  /**
   * Names the record by package, module "Test" and entity "Choice2". Both the value conversion and
   * the record encoding below use this id.
   */
  override protected val ` dataTypeId` = ` mkDataTypeId`(
    _root_.com.fenrinia.ledger.test_stable.`Package IDs`.Test,
    "Test",
    "Choice2")

  implicit def `Choice2 LfEncodable`
    : _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Choice2] =
    new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Choice2] {
      def encoding(
          lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding)
        : lte.Out[Choice2] = {
        object view extends Choice2.view[lte.Field] {
          val newInteger =
            lte
              .field[Int64]("newInteger", _root_.com.fenrinia.ledger.client.binding
                .encoding
                .LfEncodable
                .encoding[Int64](lte))
        }
        // xmapN pairs the constructor with the extractor, so the encoding works both ways. For
        // example, Choice2(5) maps to the field value 5 and back.
        lte.record(` dataTypeId`,
                   lte.RecordFields
                     .xmapN(lte.fields(view.newInteger))({ case newInteger => Choice2(newInteger) })({
                       case Choice2(newInteger) => newInteger
                     }))
      }
  }
}

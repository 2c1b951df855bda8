/*
 * Maps a one-field record holding an Int64 to and from ledger values. An implicit codec writes the
 * record and reads it back, and an LfEncodable builds the type encoding from a field view that is
 * mapped to and from the case class.
 */
package com.fenrinia.ledger.test_dev.Test

import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import P.Int64
import _root_.com.fenrinia.ledger.api.v1.value.{Identifier, RecordField}
import _root_.com.fenrinia.ledger.api.v1.value.Value.{Sum => VSum}
import _root_.com.fenrinia.ledger.client.binding.{Value => BindingValue, ValueRef, ValueRefCompanion}
import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import _root_.com.fenrinia.ledger.test_dev.`Package IDs`
import _root_.scalaz.~>

final case class Choice2(newInteger: Int64) extends ValueRef

object Choice2 extends ValueRefCompanion with (Int64 => Choice2) {
  import _root_.scala.language.higherKinds
  /**
   * The view is generic over the wrapper around each field, so hoist can re-wrap newInteger
   * through any natural transformation f.
   */
  trait view[` C`[_]] extends RecordView[` C`, view] {
    val newInteger: ` C`[Int64]
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] =
      new view[` D`] {
        override val newInteger = ` f`(view.this.newInteger)
      }
  }

  implicit val `Choice2 Value`: BindingValue[Choice2] = new `Value ValueRef`[Choice2] {
    override def write(value: Choice2): VSum =
      ` record`("newInteger" -> BindingValue.encode(value.newInteger))

    // Yields None if the value is not a record, if it has any count of fields other than one, if
    // that field has no value, or if the Int64 fails to decode.
    override def read(argValue: VSum): Option[Choice2] =
      argValue.record.flatMap { r =>
        if (r.fields.length == 1)
          r.fields(0) match {
            // an unlabelled field is accepted as well as the named one
            case RecordField("" | "newInteger", Some(zv0)) =>
              BindingValue.decode[Int64](zv0) match {
                case Some(newInteger) => Some(Choice2(newInteger))
                case None => None
              }
            case _ => None
          }
        else None
      }
  }

  /**
   * Built from the Test package ID, module "Test" and entity "Choice2", and passed to lte.record
   * below.
   */
  override protected val ` dataTypeId`: Identifier =
    ` mkDataTypeId`(`Package IDs`.Test, "Test", "Choice2")

  implicit def `Choice2 LfEncodable`: LfEncodable[Choice2] =
    new LfEncodable[Choice2] {
      def encoding(lte: LfTypeEncoding): lte.Out[Choice2] = {
        object _view extends view[lte.Field] {
          val newInteger = lte.field("newInteger", LfEncodable.encoding[Int64](lte))
        }
        // xmapN pairs the build and take-apart functions, so the single field converts both ways.
        val recordFields = lte.RecordFields.xmapN(lte.fields(_view.newInteger)) {
          case newInteger => Choice2(newInteger)
        } {
          case Choice2(newInteger) => newInteger
        }
        lte.record(` dataTypeId`, recordFields)
      }
    }
}

/*
 * Binds the one-field Transfer record, which holds a party, both to ledger API values and to a
 * type-encoding description. The Value instance writes a labelled record and reads one back. The
 * LfEncodable instance builds a field view and maps it to and from Transfer under the record's
 * data type id.
 */
package com.fenrinia.ledger.test.SemanticTests

import _root_.com.fenrinia.ledger.api.v1.value.{RecordField, Value => ApiValue}
import _root_.com.fenrinia.ledger.client.binding.{
  Primitive => P,
  Value,
  ValueRef,
  ValueRefCompanion,
  encoding
}
import encoding.{LfEncodable, LfTypeEncoding, RecordView}
import _root_.com.fenrinia.ledger.client.binding.Value.{decode, encode}
import _root_.com.fenrinia.ledger.client.binding.DamlCodecs.{valueParty => damlCodecsValueParty}
import _root_.com.fenrinia.ledger.test.`Package IDs`
import _root_.scala.Option

import _root_.scalaz.~>

final case class Transfer(
    newOwner: P.Party
) extends ValueRef

object Transfer
    extends ValueRefCompanion
    with (P.Party => Transfer) {

  trait view[` C`[_]] extends RecordView[` C`, Transfer.view] {
    val newOwner: ` C`[P.Party]

    /**
     * Rebuilds the view with its one field passed through f, turning a view over one wrapper into
     * a view over another.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = new view[` D`] {
      val newOwner: ` D`[P.Party] = ` f`(view.this.newOwner)
    }
  }

  implicit val `Transfer Value`: Value[Transfer] = new `Value ValueRef`[Transfer] {
    override def write(value: Transfer): ApiValue.Sum =
      ` record`(("newOwner", encode[P.Party](value.newOwner)))

    override def read(argValue: ApiValue.Sum): Option[Transfer] =
      argValue.record flatMap { r =>
        // A record with any other field count yields None, as does a field with no value or one
        // that fails to decode as a party.
        r.fields.length match {
          case 1 =>
            r.fields(0) match {
              // the single field may arrive unlabelled or under its own name
              case RecordField("" | "newOwner", Some(zv0)) =>
                decode[P.Party](zv0) match {
                  case Some(newOwner) =>
                    Some(new Transfer(newOwner))
                  case None => None
                }
              case _ => None
            }
          case _ => None
        }
      }
  }

  /**
   * Package id, module name and type name together identify this record; lte.record below is
   * tagged with it.
   */
  override protected val ` dataTypeId` = ` mkDataTypeId`(
    `Package IDs`.SemanticTests,
    "SemanticTests",
    "Transfer"
  )

  implicit def `Transfer LfEncodable`: LfEncodable[Transfer] =
    new LfEncodable[Transfer] {
      def encoding(lte: LfTypeEncoding): lte.Out[Transfer] = {
        object view extends Transfer.view[lte.Field] {
          val newOwner = lte.field("newOwner", LfEncodable.encoding[P.Party](lte))
        }
        val recordFields = lte.RecordFields
          .xmapN(lte.fields(view.newOwner))({ case newOwner => new Transfer(newOwner) })({
            case Transfer(newOwner) => newOwner
          })
        lte.record(` dataTypeId`, recordFields)
      }
    }

}

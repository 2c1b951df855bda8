/*
 * Models a one-field record holding a new owner party, and its companion converts it to and from
 * the ledger API value form and describes its type for LF encoding. The Value instance writes a
 * record whose only field is "newOwner". It reads back only records with exactly one field,
 * labelled or not. The view trait lets the LfEncodable build a field descriptor for any encoding
 * and combine it into a record tied to the data type identifier.
 */
package com.fenrinia.ledger.test.SemanticTests

import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import P.Party
import _root_.com.fenrinia.ledger.api.v1.value.{Identifier, RecordField}
import _root_.com.fenrinia.ledger.client.binding.{DamlCodecs, Value, ValueRef, ValueRefCompanion}
import _root_.com.fenrinia.ledger.client.binding.encoding.{LfTypeEncoding, RecordView}
import com.fenrinia.ledger.test.`Package IDs`

final case class Token_Transfer(newOwner: Party) extends ValueRef
object Token_Transfer extends ValueRefCompanion with (Party => Token_Transfer) {
  import _root_.scala.language.higherKinds
  import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable => lfe}
  import _root_.scalaz.~>

  trait view[` C`[_]] extends RecordView[` C`, view] {
    val newOwner: ` C`[Party]
    /**
     * Applies the transformation to the single field, giving the same view shape in another
     * container type.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = new view[` D`] {
      override val newOwner = ` f`(view.this.newOwner)
    }
  }

  implicit val `Token_Transfer Value`: Value[Token_Transfer] = new `Value ValueRef`[Token_Transfer] {
    override def write(value: Token_Transfer): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum =
      ` record`("newOwner" -> Value.encode(value.newOwner)(DamlCodecs.valueParty))

    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[Token_Transfer] =
      argValue.record flatMap { ` r` =>
        // A record with zero fields or with several fields yields None rather than a partial
        // value.
        if (` r`.fields.length == 1) {
          ` r`.fields(0) match {
            // the field may come with or without its label
            case RecordField("" | "newOwner", Some(zv0)) =>
              Value.decode[Party](zv0)(DamlCodecs.valueParty) match {
                case Some(newOwner) => Some(Token_Transfer(newOwner))
                // A party that fails to decode makes the whole read fail.
                case None => None
              }
            case _ => None
          }
        } else None
      }
  }

  override protected val ` dataTypeId`: Identifier =
    ` mkDataTypeId`(`Package IDs`.SemanticTests, "SemanticTests", "Token_Transfer")

  implicit def `Token_Transfer LfEncodable`: lfe[Token_Transfer] = new lfe[Token_Transfer] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Token_Transfer] = {
      object `view ` extends view[lte.Field] {
        override val newOwner = lte.field("newOwner", lfe.encoding[Party](lte)(lfe.valueParty))
      }
      // xmapN pairs the constructor, used when decoding, with field extraction, used when
      // encoding, so both directions share the one field descriptor.
      val `recordFields ` = lte.RecordFields.xmapN(lte.fields(`view `.newOwner))({ newOwner =>
        Token_Transfer(newOwner)
      })({ case Token_Transfer(newOwner) =>
        newOwner
      })
      lte.record(` dataTypeId`, `recordFields `)
    }
  }
}

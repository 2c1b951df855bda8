/*
 * Converts a record that holds one party to and from the ledger's wire value, and describes its
 * type encoding. The companion's Value instance writes and reads the single field. The LfEncodable
 * instance describes the same field through a view. Both use the identifier built from the Test
 * package, the Test module and the name Transfer.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.api.v1.value.{Identifier => rpcvalueIdentifier, Record => rpcvalueRecord, RecordField => rpcvalueRecordField, Value => rpcvalueValue}
import com.fenrinia.ledger.client.binding.{Primitive => P, _}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import scala.language.higherKinds
import scalaz.~>
import com.fenrinia.ledger.test_dev.`Package IDs`

final case class Transfer(newReceiver: P.Party)
    extends ValueRef

object Transfer extends ValueRefCompanion with scala.Function1[P.Party, com.fenrinia.ledger.test_dev.Test.Transfer] with Serializable {


  trait view[` C`[_]] extends RecordView[` C`, view] {
    val newReceiver: ` C`[P.Party]

    /**
     * Rebuilds the view in another wrapper by applying the natural transformation to newReceiver.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = {
      new view[` D`] {
        val newReceiver: ` D`[P.Party] = ` f`(view.this.newReceiver)
      }
    }
  }

  implicit val `Transfer Value`: Value[Transfer] = new ValueRefCompanion.`Value ValueRef`[Transfer] {
    override def write(value: Transfer): rpcvalueValue.Sum = {
      ` record`(("newReceiver", Value.encode(value.newReceiver)(DamlCodecs.valueParty)))
    }
    // Only a record with exactly one field decodes, and its label must be blank or "newReceiver".
    // A missing value, a party that fails to decode, or any other shape yields None.
    override def read(argValue: rpcvalueValue.Sum): _root_.scala.Option[Transfer] = argValue.record flatMap (r => {
      r match {
        case rpcvalueRecord(_, Seq(rpcvalueRecordField("", Some(zv0)))) =>
          Value.decode(zv0)(DamlCodecs.valueParty) map (z => Transfer(z))
        case rpcvalueRecord(_, Seq(rpcvalueRecordField("newReceiver", Some(zv0)))) =>
          Value.decode(zv0)(DamlCodecs.valueParty) map (z => Transfer(z))
        case _ => _root_.scala.None
      }
    })
  }

  override protected val ` dataTypeId`: rpcvalueIdentifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Transfer")

  implicit def `Transfer LfEncodable`: LfEncodable[Transfer] = new LfEncodable[Transfer] {
    def encoding(lte: LfTypeEncoding): lte.Out[Transfer] = {
      import lte._
      // field encodings are built lazily, once per call
      lazy val view = new Transfer.view[Field] {
        val newReceiver = lte.field("newReceiver", LfEncodable.encoding[P.Party](lte))
      }
      // xmapN builds Transfer from the decoded field and unpacks it again by pattern match.
      record(` dataTypeId`, RecordFields.xmapN(fields(view.newReceiver))(newReceiver => Transfer(newReceiver)) {
        case Transfer(newReceiver) => newReceiver
      })
    }
  }
}

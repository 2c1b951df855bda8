/*
 * Defines a one-field record holding an Iou contract ID, with codecs between it and the ledger's
 * RPC value form. Writing emits a record whose single field is labelled iouCid, and reading turns
 * that back into the case class. The LfEncodable instance describes the same shape to an abstract
 * type encoding, naming the field through the view trait and tagging the record with this type's
 * identifier.
 */
package com.fenrinia.ledger.test.SemanticTests

import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, RecordView}
import scala.language.higherKinds
import scalaz.~>
import com.fenrinia.ledger.client.binding.{Primitive => P, Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.test.`Package IDs`.SemanticTests

final case class PaintOffer_Accept(iouCid: P.ContractId[Iou])
    extends ValueRef
    with scala.Product
    with scala.Serializable

object PaintOffer_Accept
    extends ValueRefCompanion
    with Function1[P.ContractId[Iou], PaintOffer_Accept] {
  trait view[` C`[_]] extends RecordView[` C`, PaintOffer_Accept.view] {
    val iouCid: ` C`[P.ContractId[Iou]]
    /**
     * hoist rewraps the one field through the natural transformation f, so the same view can be
     * read under another type constructor.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = new PaintOffer_Accept.view[` D`] {
      override val iouCid: ` D`[P.ContractId[Iou]] = ` f`(view.this.iouCid)
    }
  }

  implicit val `PaintOffer_Accept Value`: Value[PaintOffer_Accept] =
    new `Value ValueRef`[PaintOffer_Accept] {
      override def write(value: PaintOffer_Accept): rpcvalue.Value.Sum =
        ` record`(("iouCid", Value.encode(value.iouCid)))

      override def read(argValue: rpcvalue.Value.Sum): Option[PaintOffer_Accept] =
        argValue.record.flatMap { record =>
          // A record with any other field count is rejected: two fields give None even when the
          // first would decode.
          if (record.fields.length == 1) {
            record.fields(0) match {
              // an unlabelled field is accepted as well as the named one
              case rpcvalue.RecordField("" | "iouCid", Some(zv0)) =>
                // If the contract ID fails to decode, the whole read gives None, never a partial
                // value.
                Value.decode[P.ContractId[Iou]](zv0) match {
                  case Some(iouCid) => Some(PaintOffer_Accept(iouCid))
                  case None => None
                }
              case _ => None
            }
          } else None
        }
    }

  override protected val ` dataTypeId`: rpcvalue.Identifier =
    ` mkDataTypeId`(SemanticTests, "SemanticTests", "PaintOffer_Accept")

  implicit def `PaintOffer_Accept LfEncodable`: LfEncodable[PaintOffer_Accept] = new LfEncodable[PaintOffer_Accept] {
    import com.fenrinia.ledger.client.binding.encoding.{LfTypeEncoding => _LfTypeEncoding}
    override def encoding(lte: _LfTypeEncoding): lte.Out[PaintOffer_Accept] = {
      object `view ` extends view[lte.Field] {
        /**
         * The label here matches the one write emits, so both encodings agree on the field name.
         */
        override val iouCid = lte.field("iouCid", LfEncodable.encoding[P.ContractId[Iou]](lte))
      }
      val recordFields = lte.RecordFields
        .xmapN(lte.fields(`view `.iouCid))({ case iouCid =>
          PaintOffer_Accept(iouCid)
        })({ case PaintOffer_Accept(iouCid) =>
          iouCid
        })
      lte.record(` dataTypeId`, recordFields)
    }
  }
}

/*
 * Defines a one-field record holding a contract id of an Iou, with a codec to and from ledger API
 * record values and a type encoding built from a field view. Writing emits a single field labelled
 * "iouCid". Reading gives None unless the shape and value fit.
 */
package com.fenrinia.ledger.test.SemanticTests
import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.api.v1.value.Identifier
import com.fenrinia.ledger.client.binding.Primitive.{ContractId => CId}
import com.fenrinia.ledger.client.binding.{DamlCodecs, Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.test.`Package IDs`
import scalaz.~>

final case class PaintOffer_Counter(iouCid: CId[Iou]) extends ValueRef

object PaintOffer_Counter extends ValueRefCompanion with (CId[Iou] => PaintOffer_Counter) {

  trait view[` C`[_]] extends RecordView[` C`, view] {
    val iouCid: ` C`[CId[Iou]]
    /**
     * Rebuilds the view with its one field passed through f, which moves every field from wrapper
     * C to wrapper D.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = new view[` D`] {
      override val iouCid = ` f`(view.this.iouCid)
    }
  }

  implicit val `PaintOffer_Counter Value`: Value[PaintOffer_Counter] = new `Value ValueRef`[PaintOffer_Counter] {
    override def write(value: PaintOffer_Counter): rpcvalue.Value.Sum =
      ` record`(("iouCid", Value.encode(value.iouCid)(DamlCodecs.valueContractId)))

    override def read(argValue: rpcvalue.Value.Sum): Option[PaintOffer_Counter] =
      argValue.record flatMap { r =>
        // A record with zero or two or more fields gives None rather than a partly read value.
        if (r.fields.length == 1)
          r.fields(0) match {
            // the field is accepted with its name or without a label
            case rpcvalue.RecordField("" | "iouCid", Some(zv0)) =>
              // A field whose value does not decode as a contract id also makes the whole read
              // give None.
              Value.decode[CId[Iou]](zv0)(DamlCodecs.valueContractId) match {
                case Some(iouCid) => Some(PaintOffer_Counter(iouCid))
                case None => None
              }
            case _ => None
          }
        else None
      }
  }

  override protected val ` dataTypeId`: Identifier =
    ` mkDataTypeId`(`Package IDs`.SemanticTests, "SemanticTests", "PaintOffer_Counter")

  implicit def `PaintOffer_Counter LfEncodable`: LfEncodable[PaintOffer_Counter] = new LfEncodable[PaintOffer_Counter] {
    def encoding(lte: LfTypeEncoding): lte.Out[PaintOffer_Counter] = {
      object `view ` extends view[lte.Field] {
        val iouCid = lte.field("iouCid", LfEncodable.encoding[CId[Iou]](lte)(LfEncodable.valueContractId))
      }
      // xmapN pairs the constructor with the extractor, so the encoding can both build and take
      // apart the record.
      val `recordFields ` = lte.RecordFields.xmapN(lte.fields(`view `.iouCid))({
        case iouCid => PaintOffer_Counter(iouCid)
      })({
        case PaintOffer_Counter(iouCid) => iouCid
      })
      // The record's type identifier comes from the package, module and entity names given above.
      lte.record(` dataTypeId`, `recordFields `)
    }
  }
}

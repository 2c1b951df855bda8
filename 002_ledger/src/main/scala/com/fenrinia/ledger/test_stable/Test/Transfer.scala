/*
 * Converts a one-field ledger record holding a receiving party to and from the ledger's value
 * form, and describes its type. The implicit Value writes a record with a single newReceiver
 * field. It reads one back only when that field is present and labelled newReceiver or left blank.
 * The LfEncodable builds the type description through a view of fields tagged with the data type
 * id.
 */
package com.fenrinia.ledger.test_stable.Test
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import P.Party
import com.fenrinia.ledger.test_stable.`Package IDs`
import scala.language.higherKinds

final case class Transfer(newReceiver: Party) extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object Transfer extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with ((Party) => Transfer) with _root_.scala.Serializable {
  import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable => _LfEncodable, LfTypeEncoding, RecordView}
  trait view[C[_]] extends RecordView[C, view] { _view =>
    val newReceiver: C[Party]
    /**
     * Rewraps the single field through f, turning a view over one field wrapper into a view over
     * another.
     */
    final override def hoist[D[_]](f: _root_.scalaz.~>[C, D]): view[D] = new view[D] {
      override val newReceiver = f(_view.newReceiver)
    }
  }
  implicit val `Transfer Value`: _root_.com.fenrinia.ledger.client.binding.Value[Transfer] = new `Value ValueRef`[Transfer] {
    override def write(value: Transfer): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`(("newReceiver", _root_.com.fenrinia.ledger.client.binding.Value.encode(value.newReceiver)))
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[Transfer] = argValue.record flatMap { r =>
      // Zero fields or more than one yield None rather than a partial Transfer.
      if (r.fields.length == 1) {
        r.fields(0) match {
          // A field whose value is absent falls to the None case.
          case _root_.com.fenrinia.ledger.api.v1.value.RecordField("" | "newReceiver", _root_.scala.Some(zv0)) =>
            for {
              newReceiver <- _root_.com.fenrinia.ledger.client.binding.Value.decode[Party](zv0)
            } yield Transfer(newReceiver)
          case _ => _root_.scala.None
        }
      } else _root_.scala.None
    }
  }
  override protected val ` dataTypeId` = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Transfer")
  implicit def `Transfer LfEncodable`: _LfEncodable[Transfer] = new _LfEncodable[Transfer] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Transfer] = {
      object `view ` extends view[lte.Field] {
        val newReceiver = lte.field("newReceiver", _LfEncodable.encoding[Party](lte))
      }
      val recordFields = lte.RecordFields.xmapN(lte.fields(`view `.newReceiver))(Transfer(_)) { case Transfer(newReceiver) => newReceiver }
      lte.record(` dataTypeId`, recordFields)
    }
  }
}

/*
 * Defines a three-field record (a party, a text and an optional contract id of Delegated) together
 * with its ledger API codec and its type-level encoding. The implicit Value writes the fields
 * labelled p, k and expected. It reads a record back only when exactly those three fields arrive
 * in that order. The LfEncodable describes the same fields through a view, and both codecs share
 * the data type id.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.test_dev.`Package IDs`
import com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.api.v1.value.{Value => ApiValue}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.client.binding.{DamlCodecs, Value, ValueRef, ValueRefCompanion}, DamlCodecs.{valueContractId, valueOptional, valueParty, valueText}
import scalaz.~>

final case class FetchByKeyDelegated(p: P.Party, k: P.Text, expected: P.Optional[P.ContractId[Delegated]]) extends ValueRef {
}

object FetchByKeyDelegated extends ValueRefCompanion with scala.Function3[P.Party, P.Text, P.Optional[P.ContractId[Delegated]], FetchByKeyDelegated] {
  /**
   * Each field is wrapped in the type constructor C. The hoist method maps every field through a
   * natural transformation, so the same view can switch from one wrapper to another.
   */
  trait view[C[_]] extends RecordView[C, view] {
    val p: C[P.Party]
    val k: C[P.Text]
    val expected: C[P.Optional[P.ContractId[Delegated]]]

    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {

      val p = f(view.this.p)
      val k = f(view.this.k)
      val expected = f(view.this.expected)
    }

  }
  
  implicit val `FetchByKeyDelegated Value`: Value[FetchByKeyDelegated] = new `Value ValueRef`[FetchByKeyDelegated] {
    def write(value: FetchByKeyDelegated) = ` record`(("p", Value.encode(value.p)), ("k", Value.encode(value.k)), ("expected", Value.encode(value.expected)))

    // each field may be labelled with its name or left unlabelled
    def read(argValue: ApiValue.Sum): Option[FetchByKeyDelegated] = argValue.record flatMap {
      // The match is by position: there must be exactly three fields, in the order p, k, expected,
      // and each must carry a value. A missing, extra or empty field falls through to None.
      case com.fenrinia.ledger.api.v1.value.Record(_, Seq(com.fenrinia.ledger.api.v1.value.RecordField("" | "p", Some(v_p)), com.fenrinia.ledger.api.v1.value.RecordField("" | "k", Some(v_k)), com.fenrinia.ledger.api.v1.value.RecordField("" | "expected", Some(v_expected)))) =>
        // If any single decode fails, the whole for-comprehension yields None.
        for {
          p_ <- Value.decode[P.Party](v_p)
          k_ <- Value.decode[P.Text](v_k)
          expected_ <- Value.decode[P.Optional[P.ContractId[Delegated]]](v_expected)
        } yield FetchByKeyDelegated(p = p_, k = k_, expected = expected_)
      case _ =>
        None
    }
  }

  /**
   * The id combines the Test package id, the module "Test" and the entity "FetchByKeyDelegated".
   * The encoding below passes it to lte.record.
   */
  override protected val ` dataTypeId`: com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "FetchByKeyDelegated")

  implicit def `FetchByKeyDelegated LfEncodable`: LfEncodable[FetchByKeyDelegated] = new LfEncodable[FetchByKeyDelegated] {
    def encoding(lte: LfTypeEncoding): lte.Out[FetchByKeyDelegated] = {
      object _view extends FetchByKeyDelegated.view[lte.Field] {
        val p = lte.field("p", LfEncodable.encoding[P.Party](lte)(LfEncodable.valueParty))
        val k = lte.field("k", LfEncodable.encoding[P.Text](lte)(LfEncodable.valueText))
        val expected = lte.field("expected", LfEncodable.encoding[P.Optional[P.ContractId[Delegated]]](lte)(LfEncodable.valueOptional(LfEncodable.valueContractId)))
      }
      // xmapN pairs a builder (fields to record) with a splitter (record to a tuple), so the
      // encoding works in both directions.
      lte.record(FetchByKeyDelegated.` dataTypeId`, (lte.RecordFields.xmapN(lte.fields(_view.p), lte.fields(_view.k), lte.fields(_view.expected)) ((p, k, expected) => FetchByKeyDelegated(p, k, expected)) ((d => (d.p, d.k, d.expected)))))
    }
  }
}

/*
 * Maps a ledger record with fields p, k and expected onto a Scala case class, converting it both
 * ways and describing its type encoding. The companion supplies a field-wise view that can be
 * carried across type constructors, an implicit Value that writes a labelled record and reads one
 * back, and an LfEncodable that assembles the record encoding under the data type id. Reading,
 * writing and encoding all rely on the field order p, k, expected.
 */
package com.fenrinia.ledger.test_stable.Test

import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.test_stable.`Package IDs`.Test
import P.{Party, Text}
import com.fenrinia.ledger.api.v1.value.{Identifier, RecordField}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.client.binding.{DamlCodecs, ValueRef, ValueRefCompanion}
import scalaz.~>
import com.fenrinia.ledger.api.v1.value.{Value => ApiValue}

/**
 * Field order here must match the positions read checks and the tuple order in xmapN.
 */
final case class FetchByKeyDelegated(p: Party, k: Text, expected: P.Optional[P.ContractId[Delegated]]) extends ValueRef with Product with Serializable

/** companion object for record type FetchByKeyDelegated **/
object FetchByKeyDelegated extends ValueRefCompanion with ((Party, Text, P.Optional[P.ContractId[Delegated]]) => FetchByKeyDelegated) {
import DamlCodecs._

  trait view[` C`[_]] extends RecordView[` C`, view] { self =>
    val p: ` C`[Party]
    val k: ` C`[Text]
    val expected: ` C`[P.Optional[P.ContractId[Delegated]]]

    /**
     * Applies f to each of the three fields, turning a view over C into a view over D.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = new view[` D`] {
      val p = ` f`(self.p)
      val k = ` f`(self.k)
      val expected = ` f`(self.expected)
    }
  }

  implicit val `FetchByKeyDelegated Value`: com.fenrinia.ledger.client.binding.Value[FetchByKeyDelegated] = new `Value ValueRef`[FetchByKeyDelegated] {

    override def write(value: FetchByKeyDelegated) = {
      import value._
      ` record`("p" -> com.fenrinia.ledger.client.binding.Value.encode(p), "k" -> com.fenrinia.ledger.client.binding.Value.encode(k), "expected" -> com.fenrinia.ledger.client.binding.Value.encode(expected))
    }

    // Yields None unless the value is a record of exactly three fields, each carrying a value that
    // decodes to its type. For example, a two-field record gives None, as does a third field
    // labelled "x".
    override def read(argValue: ApiValue.Sum): Option[FetchByKeyDelegated] = {
      import com.fenrinia.ledger.client.binding.{Value => BindingValue}
      argValue.record.flatMap { r =>
        // fields are matched by position; an empty label is accepted in place of the field name
        if (r.fields.length == 3) r.fields(0) match {
          case RecordField("" | "p", Some(zv0)) => BindingValue.decode[Party](zv0) match {
            case Some(p) => r.fields(1) match {
              case RecordField("" | "k", Some(zv1)) => BindingValue.decode[Text](zv1) match {
                case Some(k) => r.fields(2) match {
                  case RecordField("" | "expected", Some(zv2)) => BindingValue.decode[P.Optional[P.ContractId[Delegated]]](zv2) match {
                    case Some(expected) => Some(new FetchByKeyDelegated(p, k, expected))
                    case None => None
                  }
                  case _ => None
                }
                case None => None
              }
              case _ => None
            }
            case None => None
          }
          case _ => None
        }
        else None
      }
    }
  }

  // Built from package id Test, module "Test" and entity "FetchByKeyDelegated", and passed to
  // lte.record below.
  override protected val ` dataTypeId`: Identifier = ` mkDataTypeId`(Test, "Test", "FetchByKeyDelegated")

  implicit def `FetchByKeyDelegated LfEncodable`: LfEncodable[FetchByKeyDelegated] = new LfEncodable[FetchByKeyDelegated] {
    override def encoding(lte: LfTypeEncoding): lte.Out[FetchByKeyDelegated] = {

      // Pairs each field name with its encoding; expected nests the contract id encoding inside
      // the optional encoding.
      object view extends FetchByKeyDelegated.view[lte.Field] {
        val p = lte.field("p", LfEncodable.encoding[Party](lte)(LfEncodable.valueParty))
        val k = lte.field("k", LfEncodable.encoding[Text](lte)(LfEncodable.valueText))
        val expected = lte.field("expected", LfEncodable.encoding[P.Optional[P.ContractId[Delegated]]](lte)(LfEncodable.valueOptional[P.ContractId[Delegated]](LfEncodable.valueContractId)))
      }
      // The forward function builds the case class with apply, and the reverse function projects
      // it back to a tuple in the same order.
      val recordFields = lte.RecordFields.xmapN(lte.fields(view.p), lte.fields(view.k), lte.fields(view.expected))((p, k, expected) => apply(p = p, k = k, expected = expected))(delegated => (delegated.p, delegated.k, delegated.expected))
      lte.record(` dataTypeId`, recordFields)
    }
  }
}

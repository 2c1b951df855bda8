/*
 * Binds a three-field ledger record (a party, a text key and an optional contract id of Delegated)
 * to a Scala case class, converting in both directions. Writing encodes each field under its name
 * into a record sum. Reading matches a record of exactly three fields in order, checks their
 * labels, then decodes each field, giving None if any step fails. The companion also offers a view
 * trait that can be moved to another wrapper type, and an LfEncodable that builds a type encoding
 * from named fields plus a constructor and destructor.
 */
package com.fenrinia.ledger.test_stable.Test

import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding}

final case class LookupByKeyDelegated(p: P.Party, k: P.Text, expected: P.Optional[P.ContractId[Delegated]]) extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object LookupByKeyDelegated extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with ((P.Party, P.Text, P.Optional[P.ContractId[Delegated]]) => LookupByKeyDelegated) with Serializable {
  /**
   * Holds one C-wrapped value per record field; hoist rebuilds it under wrapper D by applying f to
   * each field in turn.
   */
  trait view[C[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[C, view] { outer =>
    val p: C[P.Party]
    val k: C[P.Text]
    val expected: C[P.Optional[P.ContractId[Delegated]]]
    final override def hoist[D[_]](f: _root_.scalaz.~>[C, D]): view[D] = {
      new _root_.com.fenrinia.ledger.test_stable.Test.LookupByKeyDelegated.view[D] {
        override val p = f(outer.p)
        override val k = f(outer.k)
        override val expected = f(outer.expected)
      }
    }
  }
  implicit val `LookupByKeyDelegated Value`: _root_.com.fenrinia.ledger.client.binding.Value[LookupByKeyDelegated] = {
    type T = LookupByKeyDelegated
    final class `LookupByKeyDelegated Value` extends `Value ValueRef`[T] {
      /**
       * Fields are emitted in declaration order, which read depends on because it matches fields
       * by position.
       */
      override def write(value: T): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = {
        ` record`(
          ("p", _root_.com.fenrinia.ledger.client.binding.Value.encode(value.p)),
          ("k", _root_.com.fenrinia.ledger.client.binding.Value.encode(value.k)),
          ("expected", _root_.com.fenrinia.ledger.client.binding.Value.encode(value.expected)))
      }
      override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[T] = argValue match {
        // Only a record with exactly three fields matches; one with two or four fields falls to
        // the default case. The record identifier is ignored.
        case _root_.com.fenrinia.ledger.api.v1.value.Value.Sum.Record(_root_.com.fenrinia.ledger.api.v1.value.Record(_, _root_.scala.Seq(_root_.com.fenrinia.ledger.api.v1.value.RecordField(p_label, p_value), _root_.com.fenrinia.ledger.api.v1.value.RecordField(k_label, k_value), _root_.com.fenrinia.ledger.api.v1.value.RecordField(expected_label, expected_value)))) =>
          // an empty label is accepted in place of the field name
          def _labelOk(label: _root_.scala.Predef.String)(expectedLabel: _root_.scala.Predef.String) = label == "" || label == expectedLabel
          // Labels are checked by position, so a record labelled k, p, expected fails here even if
          // its values would decode.
          if (_labelOk(p_label)("p") && (_labelOk(k_label)("k") && _labelOk(expected_label)("expected")))
            // The Option comprehension stops at the first field that is missing or fails to
            // decode, so one bad field makes the whole result None.
            for {
              p <- {
                import _root_.com.fenrinia.ledger.client.binding.Value.decode
                p_value flatMap (decode[P.Party](_))
              }
              k <- {
                import _root_.com.fenrinia.ledger.client.binding.Value.decode
                k_value flatMap (decode[P.Text](_))
              }
              expected <- {
                import _root_.com.fenrinia.ledger.client.binding.Value.decode
                expected_value flatMap (decode[P.Optional[P.ContractId[Delegated]]](_))
              }
            } yield LookupByKeyDelegated(p = p, k = k, expected = expected)
          else None
        // Any sum that is not a record, such as text or a list, reads as None.
        case _ => None
      }
    }
    new `LookupByKeyDelegated Value`
  }
  override protected val ` dataTypeId`: _root_.com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_stable.`Package IDs`.Test, "Test", "LookupByKeyDelegated")
  implicit def `LookupByKeyDelegated LfEncodable`: LfEncodable[LookupByKeyDelegated] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[LookupByKeyDelegated] {
    def encoding(lte: LfTypeEncoding): lte.Out[LookupByKeyDelegated] = {
      // the encoded fields of the record, created on first use
      object `view ` extends _root_.com.fenrinia.ledger.test_stable.Test.LookupByKeyDelegated.view[lte.Field] {
        override val p = lte.field("p", LfEncodable.encoding[P.Party](lte))
        override val k = lte.field("k", LfEncodable.encoding[P.Text](lte))
        override val expected = lte.field("expected", LfEncodable.encoding[P.Optional[P.ContractId[Delegated]]](lte))
      }
      // xmapN joins the three fields with a constructor for decoding and a tuple extractor for
      // encoding; both tuples must follow the field order.
      val recordFields: lte.RecordFields[LookupByKeyDelegated] = lte.RecordFields.xmapN(lte.fields(`view `.p), lte.fields(`view `.k), lte.fields(`view `.expected))({
        case (p, k, expected) => LookupByKeyDelegated(p, k, expected)
      })({
        case LookupByKeyDelegated(p, k, expected) => (p, k, expected)
      })
      lte.record(LookupByKeyDelegated.` dataTypeId`, recordFields)
    }
  }
}

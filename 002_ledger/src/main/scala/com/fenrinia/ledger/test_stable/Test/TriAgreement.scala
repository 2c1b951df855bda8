/*
 * Carries a single-party template as a case class with a companion that knows its id, its
 * consuming choices, and how to turn it into and out of a named-argument record. A view of its one
 * owner field lets encoding build a record description for any LfTypeEncoding.
 */
package com.fenrinia.ledger.test_stable
package Test

import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P, _}
import _root_.com.fenrinia.ledger.client.binding.encoding.{
  ExerciseOn,
  LfEncodable,
  LfTypeEncoding,
  RecordView
}

final case class TriAgreement(owner: P.Party) extends Template[TriAgreement] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): TriAgreement.type = TriAgreement
}

object TriAgreement extends TemplateCompanion[TriAgreement] with (P.Party => TriAgreement) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.Test, "Test", "TriAgreement")

  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive"))

  override def toNamedArguments(self: TriAgreement) = ` arguments`(("owner", Value.encode(self.owner)))

  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      // For example, a single field ("", party Alice) decodes to TriAgreement(Alice). The same
      // field holding text fails in Value.decode, so the whole result is None.
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(TriAgreement(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[TriAgreement] =
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(TriAgreement.apply)(_.owner))
}

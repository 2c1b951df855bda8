/*
 * Represents the ledger template PaintOffer, a record of one party named owner, and gives typed
 * helpers for exercising its three choices. Callers wrap a contract reference with the implicit
 * syntax class and call an exercise method. Each call yields a P.Update built from the choice name
 * and the encoded argument. The companion also converts the template to and from records.
 */
package com.fenrinia.ledger.test
package SemanticTests

import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P, _}
import _root_.com.fenrinia.ledger.client.binding.encoding.{
  ExerciseOn,
  LfEncodable,
  LfTypeEncoding,
  RecordView
}

final case class PaintOffer(owner: P.Party) extends Template[PaintOffer] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): PaintOffer.type = PaintOffer
}

object PaintOffer extends TemplateCompanion[PaintOffer] with (P.Party => PaintOffer) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.SemanticTests, "SemanticTests", "PaintOffer")

  /**
   * Each method requires an ExerciseOn instance for PaintOffer, so the syntax compiles only for
   * references that have one.
   */
  implicit final class `PaintOffer syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, PaintOffer]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, PaintOffer]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    /**
     * Unlike Archive, Accept and Counter have no one-argument overload, so their argument must
     * always be supplied.
     */
    def exercisePaintOffer_Accept(actor: P.Party, choiceArgument: PaintOffer_Accept)(implicit
        exOn: ExerciseOn[ExOn, PaintOffer]): P.Update[P.Unit] =
      ` exercise`(id, "PaintOffer_Accept", Some(Value.encode(choiceArgument)))
    def exercisePaintOffer_Counter(actor: P.Party, choiceArgument: PaintOffer_Counter)(implicit
        exOn: ExerciseOn[ExOn, PaintOffer]): P.Update[P.Unit] =
      ` exercise`(id, "PaintOffer_Counter", Some(Value.encode(choiceArgument)))
  }

  /**
   * Every choice these helpers expose is listed as consuming: Archive, PaintOffer_Accept and
   * PaintOffer_Counter.
   */
  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "PaintOffer_Accept", "PaintOffer_Counter"))

  override def toNamedArguments(self: PaintOffer) = ` arguments`(("owner", Value.encode(self.owner)))

  /**
   * Decoding gives None unless the record has exactly one field, labelled owner or unlabelled,
   * holding a party.
   */
  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(PaintOffer(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[PaintOffer] =
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(PaintOffer.apply)(_.owner))
}

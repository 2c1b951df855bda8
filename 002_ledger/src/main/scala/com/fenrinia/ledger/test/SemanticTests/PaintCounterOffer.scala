/*
 * Binds a one-party ledger template to the case class PaintCounterOffer and adds exercise syntax
 * for its choices. An implicit value class wraps anything that has an ExerciseOn instance for this
 * template and turns choice calls into P.Update values. The companion also holds the template id,
 * the consuming choice names and the record conversions.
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

final case class PaintCounterOffer(owner: P.Party) extends Template[PaintCounterOffer] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): PaintCounterOffer.type = PaintCounterOffer
}

object PaintCounterOffer extends TemplateCompanion[PaintCounterOffer] with (P.Party => PaintCounterOffer) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.SemanticTests, "SemanticTests", "PaintCounterOffer")

  /**
   * Value class over the target of an exercise. Each method needs an ExerciseOn instance proving
   * that target can exercise choices of this template.
   */
  implicit final class `PaintCounterOffer syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, PaintCounterOffer]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    /**
     * Overload that exercises Archive with an argument built with no arguments.
     */
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, PaintCounterOffer]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    def exercisePaintCounterOffer_Accept(actor: P.Party, choiceArgument: PaintCounterOffer_Accept)(implicit
        exOn: ExerciseOn[ExOn, PaintCounterOffer]): P.Update[P.Unit] =
      ` exercise`(id, "PaintCounterOffer_Accept", Some(Value.encode(choiceArgument)))
    /**
     * Same defaulting for PaintCounterOffer_Accept: the choice argument is built with no
     * arguments.
     */
    def exercisePaintCounterOffer_Accept(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, PaintCounterOffer]): P.Update[P.Unit] =
      exercisePaintCounterOffer_Accept(actor, PaintCounterOffer_Accept())
  }

  /**
   * Both Archive and PaintCounterOffer_Accept are listed as consuming, and these are the same
   * names the exercise methods send.
   */
  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "PaintCounterOffer_Accept"))

  override def toNamedArguments(self: PaintCounterOffer) = ` arguments`(("owner", Value.encode(self.owner)))

  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(PaintCounterOffer(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[PaintCounterOffer] =
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(PaintCounterOffer.apply)(_.owner))
}

/*
 * Binds the FetchPaintOffer template, a record with one party field owner, plus the exercise
 * commands for its two choices. Create arguments are one labelled owner field, read back only from
 * a single field that is unlabelled or labelled owner and holds a party. The syntax class lets any
 * receiver that has an ExerciseOn instance for this template build those commands. Both choices,
 * Archive and FetchPaintOffer_Fetch, are listed as consuming.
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

final case class FetchPaintOffer(owner: P.Party) extends Template[FetchPaintOffer] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): FetchPaintOffer.type = FetchPaintOffer
}

object FetchPaintOffer extends TemplateCompanion[FetchPaintOffer] with (P.Party => FetchPaintOffer) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.SemanticTests, "SemanticTests", "FetchPaintOffer")

  /**
   * An implicit value class, so a receiver such as a ContractId of FetchPaintOffer gains these
   * methods without allocating a wrapper. Each method builds an Exercise command from the template
   * id, the receiver's contract id, the choice name and the encoded argument.
   */
  implicit final class `FetchPaintOffer syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, FetchPaintOffer]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    /**
     * The shorter overloads fill in the choice's empty argument record, Archive() or
     * FetchPaintOffer_Fetch(), and delegate to the full form.
     */
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, FetchPaintOffer]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    def exerciseFetchPaintOffer_Fetch(actor: P.Party, choiceArgument: FetchPaintOffer_Fetch)(implicit
        exOn: ExerciseOn[ExOn, FetchPaintOffer]): P.Update[P.Unit] =
      ` exercise`(id, "FetchPaintOffer_Fetch", Some(Value.encode(choiceArgument)))
    def exerciseFetchPaintOffer_Fetch(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, FetchPaintOffer]): P.Update[P.Unit] =
      exerciseFetchPaintOffer_Fetch(actor, FetchPaintOffer_Fetch())
  }

  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "FetchPaintOffer_Fetch"))

  override def toNamedArguments(self: FetchPaintOffer) = ` arguments`(("owner", Value.encode(self.owner)))

  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(FetchPaintOffer(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[FetchPaintOffer] =
    // Writing gives a record tagged with this template's id that holds the owner field. Reading
    // goes through the single-field RecordFields.
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(FetchPaintOffer.apply)(_.owner))
}

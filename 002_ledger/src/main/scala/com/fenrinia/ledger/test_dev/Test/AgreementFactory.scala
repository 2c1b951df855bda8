/*
 * Binds the ledger template AgreementFactory, whose one field is the owner party, to a case class
 * and gives it exercise syntax. Wrapping a contract reference in the implicit syntax class lets
 * callers exercise Archive or AgreementFactoryAccept and get back a P.Update. The companion also
 * supplies the template id, consuming choices and record conversions.
 */
package com.fenrinia.ledger.test_dev
package Test

import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P, _}
import _root_.com.fenrinia.ledger.client.binding.encoding.{
  ExerciseOn,
  LfEncodable,
  LfTypeEncoding,
  RecordView
}

final case class AgreementFactory(owner: P.Party) extends Template[AgreementFactory] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): AgreementFactory.type = AgreementFactory
}

object AgreementFactory extends TemplateCompanion[AgreementFactory] with (P.Party => AgreementFactory) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.Test, "Test", "AgreementFactory")

  implicit final class `AgreementFactory syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    /**
     * Sends the choice name Archive with the encoded argument to ` exercise`, which needs an
     * ExerciseOn instance for this template.
     */
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, AgreementFactory]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, AgreementFactory]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    def exerciseAgreementFactoryAccept(actor: P.Party, choiceArgument: AgreementFactoryAccept)(implicit
        exOn: ExerciseOn[ExOn, AgreementFactory]): P.Update[P.Unit] =
      ` exercise`(id, "AgreementFactoryAccept", Some(Value.encode(choiceArgument)))
    /**
     * With no argument given, AgreementFactoryAccept is exercised with a value built from no
     * arguments.
     */
    def exerciseAgreementFactoryAccept(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, AgreementFactory]): P.Update[P.Unit] =
      exerciseAgreementFactoryAccept(actor, AgreementFactoryAccept())
  }

  /**
   * Both choices reachable through the syntax, Archive and AgreementFactoryAccept, are recorded as
   * consuming.
   */
  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "AgreementFactoryAccept"))

  override def toNamedArguments(self: AgreementFactory) = ` arguments`(("owner", Value.encode(self.owner)))

  /**
   * Yields None unless the record has one field, labelled owner or unlabelled, holding a value
   * that decodes as a party.
   */
  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(AgreementFactory(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[AgreementFactory] =
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(AgreementFactory.apply)(_.owner))
}

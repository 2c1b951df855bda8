/*
 * Maps the ledger template Token, a record holding one owner party, to a case class, and adds
 * exercise helpers for its choices. Given an ExerciseOn instance, the implicit syntax class turns
 * a contract reference plus a choice argument into a P.Update. The companion also holds the
 * template id, the consuming choices and the record conversions used in both directions.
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

final case class Token(owner: P.Party) extends Template[Token] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): Token.type = Token
}

object Token extends TemplateCompanion[Token] with (P.Party => Token) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.SemanticTests, "SemanticTests", "Token")

  implicit final class `Token syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, Token]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, Token]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    /**
     * Token_Transfer has only the two-argument form, so callers always build the transfer argument
     * themselves.
     */
    def exerciseToken_Transfer(actor: P.Party, choiceArgument: Token_Transfer)(implicit
        exOn: ExerciseOn[ExOn, Token]): P.Update[P.Unit] =
      ` exercise`(id, "Token_Transfer", Some(Value.encode(choiceArgument)))
    def exerciseToken_Consume(actor: P.Party, choiceArgument: Token_Consume)(implicit
        exOn: ExerciseOn[ExOn, Token]): P.Update[P.Unit] =
      ` exercise`(id, "Token_Consume", Some(Value.encode(choiceArgument)))
    /**
     * Defaults the Token_Consume argument to one built with no arguments.
     */
    def exerciseToken_Consume(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, Token]): P.Update[P.Unit] =
      exerciseToken_Consume(actor, Token_Consume())
  }

  /**
   * All three choices exposed above, including the transfer, are listed as consuming.
   */
  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "Token_Transfer", "Token_Consume"))

  override def toNamedArguments(self: Token) = ` arguments`(("owner", Value.encode(self.owner)))

  /**
   * Returns None for records of any length but one, for a field label that is neither empty nor
   * owner, and for a value that is absent or not a party.
   */
  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(Token(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[Token] =
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(Token.apply)(_.owner))
}

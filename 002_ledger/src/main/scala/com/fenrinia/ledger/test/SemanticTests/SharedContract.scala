/*
 * Gives the ledger template SharedContract, whose only field is the owner party, a Scala case
 * class plus companion. The companion carries the template id and consuming choices, and converts
 * to and from named-argument records and field encodings. It also supplies an implicit syntax
 * class whose methods turn a contract reference into a P.Update for Archive or
 * SharedContract_Consume2.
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

final case class SharedContract(owner: P.Party) extends Template[SharedContract] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit): SharedContract.type = SharedContract
}

object SharedContract extends TemplateCompanion[SharedContract] with (P.Party => SharedContract) {
  import _root_.scalaz.~>

  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(`Package IDs`.SemanticTests, "SemanticTests", "SharedContract")

  /**
   * Wraps any ExOn for which an ExerciseOn instance to SharedContract is in scope. The wrapped
   * value goes straight into ` exercise` with the choice name.
   */
  implicit final class `SharedContract syntax`[+ExOn](private val id: ExOn) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, SharedContract]): P.Update[P.Unit] =
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    def exerciseArchive(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, SharedContract]): P.Update[P.Unit] =
      exerciseArchive(actor, DA.Internal.Template.Archive())
    def exerciseSharedContract_Consume2(actor: P.Party, choiceArgument: SharedContract_Consume2)(implicit
        exOn: ExerciseOn[ExOn, SharedContract]): P.Update[P.Unit] =
      ` exercise`(id, "SharedContract_Consume2", Some(Value.encode(choiceArgument)))
    /**
     * Convenience overload that passes a SharedContract_Consume2 built with no arguments as the
     * choice argument.
     */
    def exerciseSharedContract_Consume2(actor: P.Party)(implicit exOn: ExerciseOn[ExOn, SharedContract]): P.Update[P.Unit] =
      exerciseSharedContract_Consume2(actor, SharedContract_Consume2())
  }

  /**
   * Lists the same two choice names the syntax methods send, and marks both as consuming.
   */
  override val consumingChoices: Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "SharedContract_Consume2"))

  override def toNamedArguments(self: SharedContract) = ` arguments`(("owner", Value.encode(self.owner)))

  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        case rpcvalue.RecordField("" | "owner", Some(zv0)) => Value.decode[P.Party](zv0).map(SharedContract(_))
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    val owner = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[SharedContract] =
    // lte.fields(view.owner) gives the one field; xmapN reads it with apply and writes it back
    // with _.owner.
    lte.record(` dataTypeId`, lte.RecordFields.xmapN(lte.fields(view.owner))(SharedContract.apply)(_.owner))
}

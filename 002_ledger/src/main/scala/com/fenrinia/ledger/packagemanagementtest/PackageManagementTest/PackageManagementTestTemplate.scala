/*
 * Describes a ledger contract template with one party field, owner, and its companion, which
 * converts it to and from ledger values. The companion supplies the template id, the choices it
 * treats as consuming, and a per-field description that encoding combines into a record type. An
 * implicit value class adds exercise methods to contract references. fromNamedArguments reverses
 * toNamedArguments.
 */
package com.fenrinia.ledger.packagemanagementtest
package PackageManagementTest

import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P, _}
import _root_.com.fenrinia.ledger.client.binding.encoding.{
  ExerciseOn,
  LfEncodable,
  LfTypeEncoding,
  RecordView
}

final case class PackageManagementTestTemplate(owner: P.Party)
    extends Template[PackageManagementTestTemplate]
    with Product
    with Serializable {
  protected[this] override def templateCompanion(implicit
      d: DummyImplicit): PackageManagementTestTemplate.type = PackageManagementTestTemplate
}

object PackageManagementTestTemplate
    extends TemplateCompanion[PackageManagementTestTemplate]
    with (P.Party => PackageManagementTestTemplate)
    with Serializable {
  import _root_.scala.language.higherKinds
  import _root_.scalaz.~>

  /**
   * Holds one value per template field wrapped in C; hoist rebuilds the view with each field
   * passed through f, so the same field list can carry encoders or other wrappers.
   */
  trait view[C[_]] extends RecordView[C, view] {
    val owner: C[P.Party]

    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {
      val owner = f(view.this.owner)
    }
  }

  override val id = ` templateId`(
    `Package IDs`.PackageManagementTest,
    "PackageManagementTest",
    "PackageManagementTestTemplate")

  /**
   * Being a value class over the id, it adds exercise methods without allocating a wrapper, and
   * only where an ExerciseOn instance links ExOn to this template.
   */
  implicit final class `PackageManagementTestTemplate syntax`[+ExOn](private val id: ExOn)
      extends scala.AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: DA.Internal.Template.Archive)(implicit
        exOn: ExerciseOn[ExOn, PackageManagementTestTemplate]): P.Update[P.Unit] =
      ` exercise`(
        id,
        "Archive",
        Some(Value.encode(choiceArgument)))
    /**
     * Builds the empty default choice argument and passes exOn explicitly to the two-argument
     * form.
     */
    def exerciseArchive(actor: P.Party)(implicit
        exOn: ExerciseOn[ExOn, PackageManagementTestTemplate])
      : P.Update[P.Unit] = exerciseArchive(actor, new DA.Internal.Template.Archive())(exOn)
    def exerciseTestChoice(actor: P.Party, choiceArgument: TestChoice)(implicit
        exOn: ExerciseOn[ExOn, PackageManagementTestTemplate]): P.Update[P.Unit] =
      ` exercise`(
        id,
        "TestChoice",
        Some(Value.encode(choiceArgument)))
    def exerciseTestChoice(actor: P.Party)(implicit
        exOn: ExerciseOn[ExOn, PackageManagementTestTemplate]): P.Update[P.Unit] =
      exerciseTestChoice(actor, new TestChoice())(exOn)
  }

  /**
   * Both choices of this template are listed as consuming.
   */
  override val consumingChoices: Set[P.ChoiceId] =
    P.ChoiceId.subst(Set("Archive", "TestChoice"))

  override def toNamedArguments(self: PackageManagementTestTemplate) =
    ` arguments`(("owner", Value.encode(self.owner)))

  /**
   * Succeeds only for a record with exactly one field whose value decodes as a party; fields owner
   * and extra give None, as does a single field named "holder".
   */
  override def fromNamedArguments(r: rpcvalue.Record) =
    if (r.fields.length == 1) {
      r.fields(0) match {
        // an unlabelled field is accepted in place of "owner"
        case rpcvalue.RecordField("" | "owner", Some(zv0)) =>
          Value.decode[P.Party](zv0) match {
            case Some(owner) => Some(PackageManagementTestTemplate(owner))
            case None => None
          }
        case _ => None
      }
    } else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = new view[lte.Field] {
    override val owner: lte.Field[P.Party] = lte.field("owner", LfEncodable.encoding[P.Party](lte))
  }
  override def encoding(lte: LfTypeEncoding)(
      view: view[lte.Field]): lte.Out[PackageManagementTestTemplate] = {
    import lte._
    // xmapN pairs the owner field with apply for decoding and _.owner for encoding.
    record(
      ` dataTypeId`,
      RecordFields.xmapN(fields(view.owner))(PackageManagementTestTemplate.apply)(_.owner))
  }
}

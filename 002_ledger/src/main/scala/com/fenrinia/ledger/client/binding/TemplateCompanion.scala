/*
 * Gives each generated template companion its identity and its conversions. toNamedArguments and
 * fromNamedArguments turn an instance into create arguments and back, while fieldEncoding and
 * encoding describe it to any LfTypeEncoding. The protected helpers build identifiers,
 * create-argument records tagged with id, and exercise commands that name their contract through
 * an ExerciseOn instance.
 */
package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.client.binding.encoding.{ExerciseOn, LfEncodable, LfTypeEncoding, RecordView}

/** Every generated template's companion extends it. */
abstract class TemplateCompanion[T] {
  type view[C[_]] <: RecordView[C, view]

  val id: rpcvalue.Identifier

  val consumingChoices: Set[P.ChoiceId]

  def toNamedArguments(self: T): rpcvalue.Record

  def fromNamedArguments(r: rpcvalue.Record): Option[T]

  def fieldEncoding(lte: LfTypeEncoding): view[lte.Field]

  def encoding(lte: LfTypeEncoding)(view: view[lte.Field]): lte.Out[T]

  /**
   * Passes the subclass's encoding the field view that fieldEncoding builds for the same lte. Both
   * take that lte, so their Field types agree.
   */
  implicit final val `template LfEncodable`: LfEncodable[T] = new LfEncodable[T] {
    override def encoding(lte: LfTypeEncoding): lte.Out[T] =
      TemplateCompanion.this.encoding(lte)(fieldEncoding(lte))
  }

  /**
   * Generated encodings call this, as record companions do, so a template's record is tagged with
   * its template id.
   */
  protected final def ` dataTypeId`: rpcvalue.Identifier = id

  protected final def ` templateId`(
      packageId: String,
      moduleName: String,
      entityName: String): rpcvalue.Identifier =
    rpcvalue.Identifier(packageId, moduleName, entityName)

  /** The create arguments of this template, with a labelled field for each pair. */
  protected final def ` arguments`(fields: (String, rpcvalue.Value)*): rpcvalue.Record =
    rpcvalue.Record(
      Some(id),
      fields.map { case (label, value) => rpcvalue.RecordField(label, Some(value)) })

  /** The command that exercises the choice on the contract that receiver names. */
  protected final def ` exercise`[ExOn, Out](
      receiver: ExOn,
      choiceId: String,
      argument: Option[rpcvalue.Value])(implicit exOn: ExerciseOn[ExOn, T]): P.Update[Out] =
    P.Update.Exercise[Out](id, exOn.contractId(receiver), P.ChoiceId(choiceId), argument)
}

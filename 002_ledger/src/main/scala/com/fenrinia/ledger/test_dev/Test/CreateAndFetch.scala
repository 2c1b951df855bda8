/*
 * Binds the CreateAndFetch ledger template to Scala as a case class holding one party, plus a
 * companion carrying the template id, the consuming choices, exercise syntax and conversion to and
 * from the wire record. Exercise methods work on any value with an ExerciseOn instance: they
 * encode the choice argument and return an Update. toNamedArguments writes field "p" and
 * fromNamedArguments reads it back. fieldEncoding builds the per-field view that encoding maps to
 * and from the case class.
 */
package com.fenrinia.ledger.test_dev.Test

import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import _root_.com.fenrinia.ledger.test_dev.DA.Internal.Template.Archive
import _root_.scala.Predef.Set

final case class CreateAndFetch(p: P.Party)
    extends _root_.com.fenrinia.ledger.client.binding.Template[CreateAndFetch] {
  override protected[this] def templateCompanion(
      implicit d: _root_.scala.DummyImplicit) = CreateAndFetch
}

object CreateAndFetch
    extends _root_.com.fenrinia.ledger.client.binding.TemplateCompanion[CreateAndFetch]
    with ((P.Party) => CreateAndFetch) {
  /**
   * Record shape parameterised over a field wrapper; hoist rebuilds it with p passed through the
   * natural transformation f, so one view can move between wrappers.
   */
  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, view]{ _view =>
    val p: ` C`[P.Party] 
    override final def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = new view[` D`]{
      override val p = ` f`(_view.p)
    }
  }
  override val id = ` templateId`(
    _root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test,
    "Test",
    "CreateAndFetch"
  )
  /**
   * Adds exercise methods to any contract reference type that has an ExerciseOn instance for this
   * template, resolved at each call.
   */
  implicit final class `CreateAndFetch syntax`[+` ExOn`](private val id: ` ExOn`) extends AnyVal {
    def exerciseArchive(actor: P.Party, choiceArgument: Archive)(
        implicit exOn: _root_.com.fenrinia.ledger.client.binding.encoding.ExerciseOn[
          ` ExOn`,
          CreateAndFetch])
      : _root_.com.fenrinia.ledger.client.binding.Primitive.Update[P.Unit] =
      ` exercise`(
        id,
        "Archive",
        _root_.scala.Some(_root_.com.fenrinia.ledger.client.binding.Value.encode(choiceArgument)))
    /**
     * Convenience overload that exercises Archive with an empty Archive() argument.
     */
    def exerciseArchive(actor: P.Party)(
        implicit exOn: _root_.com.fenrinia.ledger.client.binding.encoding.ExerciseOn[
          ` ExOn`,
          CreateAndFetch])
      : _root_.com.fenrinia.ledger.client.binding.Primitive.Update[P.Unit] =
      exerciseArchive(actor, Archive())
    def exerciseCreateAndFetch_Run(actor: P.Party, choiceArgument: CreateAndFetch_Run)(
        implicit exOn: _root_.com.fenrinia.ledger.client.binding.encoding.ExerciseOn[
          ` ExOn`,
          CreateAndFetch])
      : _root_.com.fenrinia.ledger.client.binding.Primitive.Update[P.Unit] =
      ` exercise`(
        id,
        "CreateAndFetch_Run",
        _root_.scala.Some(_root_.com.fenrinia.ledger.client.binding.Value.encode(choiceArgument)))
    /**
     * Convenience overload that supplies an empty CreateAndFetch_Run() as the choice argument.
     */
    def exerciseCreateAndFetch_Run(actor: P.Party)(
        implicit exOn: _root_.com.fenrinia.ledger.client.binding.encoding.ExerciseOn[
          ` ExOn`,
          CreateAndFetch])
      : _root_.com.fenrinia.ledger.client.binding.Primitive.Update[P.Unit] =
      exerciseCreateAndFetch_Run(actor, CreateAndFetch_Run())
  }

  /**
   * Both choices are listed as consuming, so exercising either one archives the contract.
   */
  override val consumingChoices
    : Set[P.ChoiceId] = P.ChoiceId.subst(Set("Archive", "CreateAndFetch_Run"))

  override def toNamedArguments(` self`: CreateAndFetch) =
    ` arguments`(
      _root_.scala.Tuple2("p", _root_.com.fenrinia.ledger.client.binding.Value.encode(` self`.p)))

  // the single field is accepted either unlabeled or labeled "p"
  override def fromNamedArguments(` r`: rpcvalue.Record) =
    // Any field count other than one yields None, so a two-field record is rejected even if one
    // field is "p".
    if (` r`.fields.length == 1) ` r`.fields(0) match {
      case rpcvalue.RecordField("" | "p", _root_.scala.Some(zv0)) =>
        // A value that does not decode as a Party also gives None rather than an error.
        _root_.com.fenrinia.ledger.client.binding.Value.decode[P.Party](zv0) match {
          case _root_.scala.Some(z0) => _root_.scala.Some(CreateAndFetch(z0))
          case _root_.scala.None => _root_.scala.None
        }
      case _ => _root_.scala.None
    } else _root_.scala.None

  override def fieldEncoding(
      lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): view[lte.Field] = {
    object `view ` extends view[lte.Field] {
      val p = lte.field(
        "p",
        _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable.encoding[P.Party](lte))
    }
    `view `
  }

  override def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding)(
      `view `: view[lte.Field]): lte.Out[CreateAndFetch] = {
    // xmapN takes a constructor and a deconstructor, so the same field list serves decoding and
    // encoding.
    val recordFields = lte.RecordFields.xmapN(lte.fields(`view `.p))({
      case (p) => CreateAndFetch(p)
    })({
      case CreateAndFetch(p) => (p)
    })
    // The field list is wrapped as a record tagged with this template's data type id.
    lte.record(` dataTypeId`, recordFields)
  }
}

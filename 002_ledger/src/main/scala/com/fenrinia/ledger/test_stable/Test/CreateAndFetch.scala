/*
 * Describes a ledger template whose contract holds one party, `p`, and gives client code a typed
 * way to build, encode and decode it. The companion object names the template and adds syntax to
 * exercise its two choices, "Archive" and "CreateAndFetch_Run". Each exercise method encodes its
 * argument and passes it to ` exercise` along with the contract reference. `toNamedArguments` and
 * `fromNamedArguments` convert between the case class and a ledger `Record`. `fieldEncoding`
 * builds the per-field view that `encoding` then turns into a record description.
 */
package com.fenrinia.ledger.test_stable.Test

import com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.test_stable.DA.Internal.Template
import com.fenrinia.ledger.test_stable.`Package IDs`
import com.fenrinia.ledger.api.v1.value.{Record, RecordField}
import com.fenrinia.ledger.client.binding.encoding.{ExerciseOn, LfEncodable, LfTypeEncoding, RecordView}
import scala.language.higherKinds
import scalaz.~>
import com.fenrinia.ledger.client.binding.{Template => DamlTemplate, TemplateCompanion, Value}

final case class CreateAndFetch(p: P.Party) extends DamlTemplate[CreateAndFetch] {
  protected[this] override def templateCompanion(implicit d: DummyImplicit) = CreateAndFetch
}

object CreateAndFetch extends TemplateCompanion[CreateAndFetch] with (P.Party => CreateAndFetch) {
  trait view[` C`[_]] extends RecordView[` C`, view] {
    val p: ` C`[P.Party]

    /**
     * Rebuilds the view by applying ` f` to its only field, `p`, so the view moves from one field
     * wrapper to another.
     */
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] =
      new view[` D`] {
        override val p = ` f`(view.this.p)
      }
  }

  override val id = ` templateId`(`Package IDs`.Test, "Test", "CreateAndFetch")

  implicit final class `CreateAndFetch syntax`[+` ExOn`](private val id: ` ExOn`) extends AnyVal {
    def exerciseArchive(actor: P.Party,
      choiceArgument: Template.Archive
    )(implicit exOn: ExerciseOn[` ExOn`, CreateAndFetch]
    ): P.Update[P.Unit] = {
      ` exercise`(id, "Archive", Some(Value.encode(choiceArgument)))
    }

    def exerciseArchive(actor: P.Party
    )(implicit exOn: ExerciseOn[` ExOn`, CreateAndFetch]
    ): P.Update[P.Unit] = {
      // This overload supplies an empty `Template.Archive()` as the choice argument, so callers
      // need not build one.
      exerciseArchive(actor, Template.Archive())
    }

    def exerciseCreateAndFetch_Run(actor: P.Party,
      choiceArgument: CreateAndFetch_Run
    )(implicit exOn: ExerciseOn[` ExOn`, CreateAndFetch]
    ): P.Update[P.Unit] = {
      ` exercise`(id, "CreateAndFetch_Run", Some(Value.encode(choiceArgument)))
    }

    def exerciseCreateAndFetch_Run(actor: P.Party
    )(implicit exOn: ExerciseOn[` ExOn`, CreateAndFetch]
    ): P.Update[P.Unit] = {
      // This overload passes a default-built `CreateAndFetch_Run()` in the same way.
      exerciseCreateAndFetch_Run(actor, CreateAndFetch_Run())
    }
  }

  override val consumingChoices: Set[com.fenrinia.ledger.client.binding.Primitive.ChoiceId] =
    // Both choices are listed, so exercising either one is treated as consuming the contract.
    P.ChoiceId.subst(Set("Archive", "CreateAndFetch_Run"))

  override def toNamedArguments(` self`: CreateAndFetch) = {
    ` arguments`(("p", Value.encode(` self`.p)))
  }

  // the single field may come labelled or unlabelled
  override def fromNamedArguments(` r`: Record) =
    // Any record without exactly one field gives None; for example, a record with fields `p` and
    // `q` is rejected.
    if (` r`.fields.length == 1)
      ` r`.fields(0) match {
        case RecordField("" | "p", Some(zv0)) =>
          // A field value that does not decode as a party also gives None.
          Value.decode[P.Party](zv0) match {
            case Some(z0) => Some(CreateAndFetch(z0))
            case None => None
          }
        case _ => None
      }
    else None

  override def fieldEncoding(lte: LfTypeEncoding): view[lte.Field] = {
    object `view ` extends view[lte.Field] {
      val p = lte.field("p", LfEncodable.encoding[P.Party](lte))
    }
    `view `
  }

  override def encoding(lte: LfTypeEncoding)(`view `: view[lte.Field]): lte.Out[CreateAndFetch] = {
    // `xmapN` pairs the constructor with the extractor, so the single field maps both to and from
    // `CreateAndFetch`.
    val recordFields = lte.RecordFields
      .xmapN(lte.fields(`view `.p))(
        (x: P.Party) => CreateAndFetch(x))(
        { case CreateAndFetch(p) => p })
    lte.record(` dataTypeId`, recordFields)
  }
}

/*
 * Models a record with no fields and gives its companion what the ledger client binding needs:
 * conversion to and from the API value sum, a data type identifier and an LF type encoding.
 * Because nothing is stored, every conversion either emits or accepts an empty record.
 */
package com.fenrinia.ledger.test.SemanticTests

import scala.language.higherKinds
import scalaz.~>
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable => LfEnc}
import com.fenrinia.ledger.client.binding.encoding._
import com.fenrinia.ledger.client.binding.Value

final case class PaintCounterOffer_Accept()
    extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object PaintCounterOffer_Accept
    extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion
    with _root_.scala.Function0[PaintCounterOffer_Accept] {

  trait view[` C`[_]]
      extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[
        ` C`,
        PaintCounterOffer_Accept.view] {
    // The record has no fields, so hoisting only needs a fresh view.
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): PaintCounterOffer_Accept.view[` D`] =
      new PaintCounterOffer_Accept.view[` D`] {}
  }

  implicit val `PaintCounterOffer_Accept Value`
    : _root_.com.fenrinia.ledger.client.binding.Value[PaintCounterOffer_Accept] =
    new this.`Value ValueRef`[PaintCounterOffer_Accept] {
      override def write(
          value: PaintCounterOffer_Accept): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum =
        ` record`()

      override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum)
        : _root_.scala.Option[PaintCounterOffer_Accept] =
        // Decoding succeeds for any record, whatever fields it carries, and yields a new instance;
        // a sum that is not a record gives None.
        argValue.record flatMap { _ =>
          _root_.scala.Some(new PaintCounterOffer_Accept())
        }
    }

  /**
   * The identifier joins this package's id with module "SemanticTests" and entity
   * "PaintCounterOffer_Accept"; the encoding below reuses it.
   */
  override protected val ` dataTypeId` =
    ` mkDataTypeId`(
      _root_.com.fenrinia.ledger.test.`Package IDs`.SemanticTests,
      "SemanticTests",
      "PaintCounterOffer_Accept")

  implicit def `PaintCounterOffer_Accept LfEncodable`: LfEnc[PaintCounterOffer_Accept] =
    new LfEnc[PaintCounterOffer_Accept] {
      override def encoding(lte: LfTypeEncoding): lte.Out[PaintCounterOffer_Accept] = {
        object `view ` extends view[lte.Field]
        lte.emptyRecord(` dataTypeId`, () => new PaintCounterOffer_Accept())
      }
    }

  /**
   * Extending Function0 lets the companion itself serve as a no-argument factory.
   */
  override def apply() = new PaintCounterOffer_Accept()

}

/*
 * Defines a two-case variant, holding either an Int64 or a Unit, and the codecs that move it to
 * and from ledger values. The Value instance writes each case as a variant tagged with its case
 * name and reads it back by matching that name. The LfEncodable instance describes the same two
 * cases to a type encoding under the data type id.
 */
package com.fenrinia.ledger.test_dev.Test

import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import _root_.com.fenrinia.ledger.client.binding.{DamlCodecs => DC}
import DC.{valueInt64, valueUnit}

sealed abstract class OptionalInteger extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object OptionalInteger extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with Serializable {
  final case class SomeInteger(body: P.Int64) extends OptionalInteger
  final case class NoInteger(body: P.Unit) extends OptionalInteger

  implicit val `OptionalInteger Value`: _root_.com.fenrinia.ledger.client.binding.Value[OptionalInteger] =
    new this.`Value ValueRef`[OptionalInteger] {
      override def write(value: OptionalInteger): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = value match {
        // The constructor string written here must match the one matched in read, or a written
        // value will not decode.
        case SomeInteger(a) => ` variant`("SomeInteger", _root_.com.fenrinia.ledger.client.binding.Value.encode(a))
        case NoInteger(a) => ` variant`("NoInteger", _root_.com.fenrinia.ledger.client.binding.Value.encode(a))
      }

      // unknown constructors decode to None
      override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[OptionalInteger] =
        // A Sum that is not a variant gives None here, and so does a known constructor whose
        // payload is missing or fails to decode.
        argValue.variant.flatMap { obj =>
          obj.constructor match {
            case "SomeInteger" =>
              // A variant tagged "SomeInteger" with an Int64 payload of 5 decodes to
              // Some(SomeInteger(5)).
              obj.value.flatMap(_root_.com.fenrinia.ledger.client.binding.Value.decode[P.Int64](_)).map(SomeInteger(_))
            case "NoInteger" =>
              obj.value.flatMap(_root_.com.fenrinia.ledger.client.binding.Value.decode[P.Unit](_)).map(NoInteger(_))
            case _ => None
          }
        }
    }

  /**
   * Built from the Test package id, module "Test" and name "OptionalInteger", and passed to
   * variantAll below.
   */
  override protected val ` dataTypeId` = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "OptionalInteger")

  implicit def `OptionalInteger LfEncodable`: _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[OptionalInteger] =
    new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[OptionalInteger] {
      override def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[OptionalInteger] =
        lte.variantAll(
          ` dataTypeId`,
          lte.variantCase("SomeInteger", _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable.encoding[P.Int64](lte))(SomeInteger(_)) {
            case SomeInteger(x) => x
          },
          lte.variantCase("NoInteger", _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable.encoding[P.Unit](lte))(NoInteger(_)) {
            case NoInteger(x) => x
          }
        )
    }
}

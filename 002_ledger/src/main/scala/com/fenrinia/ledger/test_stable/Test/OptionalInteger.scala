/*
 * Represents a ledger variant that holds either a 64-bit integer or unit, and converts it to and
 * from the RPC value form. Writing tags each case with its constructor name and encodes the
 * payload. Reading matches on that name and decodes the payload with the matching primitive codec.
 * The type encoding describes the same two constructors under this type's identifier.
 */
package com.fenrinia.ledger.test_stable.Test
import _root_.com.fenrinia.ledger.client.binding.{Primitive => P}
import _root_.com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion}
import _root_.com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.test_stable.`Package IDs`.Test
import com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable => LfE}

sealed abstract class OptionalInteger extends ValueRef

object OptionalInteger extends ValueRefCompanion {
  final case class SomeInteger(body: P.Int64) extends OptionalInteger
  final case class NoInteger(body: P.Unit) extends OptionalInteger

  implicit val `OptionalInteger Value`: Value[OptionalInteger] = new `Value ValueRef`[OptionalInteger] {
    // The class is sealed, so a new case must also be added to read and to the encoding.
    override def write(value: OptionalInteger): rpcvalue.Value.Sum = value match {
      case SomeInteger(a) => ` variant`("SomeInteger", Value.encode(a))
      case NoInteger(a) => ` variant`("NoInteger", Value.encode(a))
    }

    // Decodes by constructor name; unknown constructors yield None
    override def read(argValue: rpcvalue.Value.Sum): Option[OptionalInteger] =
      argValue.variant.flatMap { obj =>
        obj.constructor match {
          // A missing payload, or one that is not Int64, yields None, just as an unknown name
          // does.
          case "SomeInteger" => obj.value.flatMap(Value.decode[P.Int64](_)).map(SomeInteger(_))
          case "NoInteger" => obj.value.flatMap(Value.decode[P.Unit](_)).map(NoInteger(_))
          case _ => None
        }
      }
  }

  override protected val ` dataTypeId`: rpcvalue.Identifier =
    ` mkDataTypeId`(Test, "Test", "OptionalInteger")

  implicit def `OptionalInteger LfEncodable`: LfE[OptionalInteger] = new LfE[OptionalInteger] {
    def encoding(lte: LfTypeEncoding): lte.Out[OptionalInteger] =
      lte.variantAll(
        ` dataTypeId`,
        lte.variantCase[P.Int64, OptionalInteger]("SomeInteger", LfE.encoding[P.Int64](lte))(SomeInteger(_)) {
          case SomeInteger(x) => x
        },
        lte.variantCase[P.Unit, OptionalInteger]("NoInteger", LfE.encoding[P.Unit](lte))(NoInteger(_)) {
          case NoInteger(x) => x
        }
      )
  }
}

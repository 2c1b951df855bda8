/*
 * Defines a record of four text fields and the conversions between it and the ledger API's record
 * value form. `write` emits labelled fields in the fixed order street, city, state, zip, and
 * `read` walks a record's fields by that position, returning None on any mismatch. The `view`
 * trait abstracts the four fields over a type constructor; `hoist` rewraps them. The LfEncodable
 * instance builds a `view` over `lte.Field` and combines its fields into an `lte.record` tagged
 * with this type's identifier.
 */
package com.fenrinia.ledger.test_stable.Test

import scala.language.higherKinds
import com.fenrinia.ledger.api.v1.value.Identifier
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.client.binding.Primitive.Text
import com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.test_stable.`Package IDs`
import scalaz.~>

/**
 * The field order here is the order that write, read and the encoding all rely on, so reordering
 * fields means changing all three together.
 */
final case class Address(street: Text, city: Text, state: Text, zip: Text) extends ValueRef

/**
 * Extending the four-argument function type lets the companion itself be passed wherever an
 * `(Text, Text, Text, Text) => Address` is expected.
 */
object Address extends ValueRefCompanion with ((Text, Text, Text, Text) => Address) {

  trait view[` C`[_]] extends RecordView[` C`, view] { self =>
    val street: ` C`[Text]
    val city: ` C`[Text]
    val state: ` C`[Text]
    val zip: ` C`[Text]

    // applies the natural transformation to every field
    final override def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] =
      new view[` D`] {
        val street = ` f`(self.street)
        val city = ` f`(self.city)
        val state = ` f`(self.state)
        val zip = ` f`(self.zip)
      }
  }

  implicit val `Address Value`: Value[Address] =
    new `Value ValueRef`[Address] {
      override def write(value: Address): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum =
        ` record`(
          ("street", Value.encode(value.street)),
          ("city", Value.encode(value.city)),
          ("state", Value.encode(value.state)),
          ("zip", Value.encode(value.zip)))

      // fields are matched by position; an empty label is accepted in place of the field name
      override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): Option[Address] =
        argValue.record flatMap { r =>
          // Any other field count returns None, so a five-field record is rejected outright rather
          // than read from its first four fields.
          if (r.fields.length == 4) {
            r.fields(0) match {
              case _root_.com.fenrinia.ledger.api.v1.value
                    .RecordField("" | "street", _root_.scala.Some(zv0)) =>
                Value.decode[Text](zv0) match {
                  case _root_.scala.Some(street) =>
                    r.fields(1) match {
                      case _root_.com.fenrinia.ledger.api.v1.value
                            .RecordField("" | "city", _root_.scala.Some(zv1)) =>
                        Value.decode[Text](zv1) match {
                          case _root_.scala.Some(city) =>
                            r.fields(2) match {
                              case _root_.com.fenrinia.ledger.api.v1.value
                                    .RecordField("" | "state", _root_.scala.Some(zv2)) =>
                                Value.decode[Text](zv2) match {
                                  case _root_.scala.Some(state) =>
                                    r.fields(3) match {
                                      case _root_.com.fenrinia.ledger.api.v1.value
                                            .RecordField("" | "zip", _root_.scala.Some(zv3)) =>
                                        Value.decode[Text](zv3) match {
                                          case _root_.scala.Some(zip) =>
                                            // This is reached only when every label matches and
                                            // all four values decode as Text, e.g. fields labelled
                                            // "", "city", "", "zip".
                                            _root_.scala.Some(Address(street, city, state, zip))
                                          case _root_.scala.None => _root_.scala.None
                                        }
                                      case _ => _root_.scala.None
                                    }
                                  case _root_.scala.None => _root_.scala.None
                                }
                              case _ => _root_.scala.None
                            }
                          case _root_.scala.None => _root_.scala.None
                        }
                      case _ => _root_.scala.None
                    }
                  case _root_.scala.None => _root_.scala.None
                }
              case _ => _root_.scala.None
            }
          } else _root_.scala.None
        }
    }

  /**
   * This identifier, built from the `Package IDs`.Test package, the module "Test" and the entity
   * "Address", is what `lte.record` receives below.
   */
  override protected val ` dataTypeId`: Identifier =
    ` mkDataTypeId`(`Package IDs`.Test, "Test", "Address")

  implicit def `Address LfEncodable`: LfEncodable[Address] =
    new LfEncodable[Address] {
      def encoding(lte: LfTypeEncoding): lte.Out[Address] = {
        // Instantiating `view` with `lte.Field` makes each member the named, Text-encoded field
        // descriptor for that label.
        object `view ` extends view[lte.Field] {
          val street = lte.field("street", LfEncodable.encoding[Text](lte))
          val city = lte.field("city", LfEncodable.encoding[Text](lte))
          val state = lte.field("state", LfEncodable.encoding[Text](lte))
          val zip = lte.field("zip", LfEncodable.encoding[Text](lte))
        }
        // The first function builds an Address from the four field values and the second splits
        // one back into a tuple; both must list fields in the same order as the `lte.fields`
        // arguments.
        val recordFields = lte.RecordFields
          .xmapN(
            lte.fields(`view `.street),
            lte.fields(`view `.city),
            lte.fields(`view `.state),
            lte.fields(`view `.zip)) {
            case (street, city, state, zip) =>
              Address(street, city, state, zip)
          } {
            case Address(street, city, state, zip) =>
              (street, city, state, zip)
          }
        lte.record(` dataTypeId`, recordFields)
      }
    }
}

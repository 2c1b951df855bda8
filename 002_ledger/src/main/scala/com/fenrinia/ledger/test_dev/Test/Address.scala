/*
 * Defines a record of four text fields with two-way conversion to the ledger API's record value
 * and a description of its shape for type-encoding interpreters. Writing emits the four fields
 * named and in constructor order. Reading accepts only a record of exactly four fields in that
 * same order and yields None on any mismatch. The encoding builds the named fields through the
 * given interpreter and ties them to this type's identifier.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.client.binding.{Primitive => P, Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.test_dev.`Package IDs`
import scalaz.~>
import scala.language.higherKinds
final case class Address(street: P.Text, city: P.Text, state: P.Text, zip: P.Text) extends ValueRef
object Address extends ValueRefCompanion with ((P.Text, P.Text, P.Text, P.Text) => Address) {
  /**
   * A view holds one slot per field, each wrapped in C; hoist rewraps all four slots into D by
   * applying the transformation to each.
   */
  trait view[C[_]] extends RecordView[C, view] {
    val street: C[P.Text]
    val city: C[P.Text]
    val state: C[P.Text]
    val zip: C[P.Text]
    final override def hoist[D[_]](` f`: C ~> D): view[D] = new view[D] {
        override val street = ` f`(view.this.street)
        override val city = ` f`(view.this.city)
        override val state = ` f`(view.this.state)
        override val zip = ` f`(view.this.zip)
      }
  }

  implicit val `Address Value`: Value[Address] = new `Value ValueRef`[Address] {
    // Field order here matters: read matches by position, so street must stay first and zip last.
    override def write(value: Address): rpcvalue.Value.Sum = ` record`(
      ("street", Value.encode(value.street)),
      ("city", Value.encode(value.city)),
      ("state", Value.encode(value.state)),
      ("zip", Value.encode(value.zip)))

    // a field matches when it is unlabelled or carries its declared name
    override def read(argValue: rpcvalue.Value.Sum): Option[Address] = argValue.record flatMap { r =>
      // The length check guards the fields(0) to fields(3) lookups, so a three- or five-field
      // record gives None instead of failing. A record whose first field is labelled "city" also
      // gives None, since position 0 must be unlabelled or "street".
      if (r.fields.length == 4)
        r.fields(0) match {
          case rpcvalue.RecordField("" | "street", Some(zv0)) => Value.decode[P.Text](zv0) match {
            case Some(street) => r.fields(1) match {
              case rpcvalue.RecordField("" | "city", Some(zv1)) => Value.decode[P.Text](zv1) match {
                case Some(city) => r.fields(2) match {
                  case rpcvalue.RecordField("" | "state", Some(zv2)) => Value.decode[P.Text](zv2) match {
                    case Some(state) => r.fields(3) match {
                      case rpcvalue.RecordField("" | "zip", Some(zv3)) => Value.decode[P.Text](zv3) match {
                        case Some(zip) => Some(new Address(street, city, state, zip))
                        case None => None
                      }
                      case _ => None
                    }
                    case None => None
                  }
                  case _ => None
                }
                case None => None
              }
              case _ => None
            }
            case None => None
          }
          case _ => None
        }
      else None
    }
  }
  /**
   * Identifier built from the Test package id, module "Test" and entity "Address", which the
   * record encoding below is tied to.
   */
  override protected val ` dataTypeId`: rpcvalue.Identifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Address")
  implicit def `Address LfEncodable`: LfEncodable[Address] = new LfEncodable[Address] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Address] = {
      object recordView extends view[lte.Field] {
        val street = lte.field("street", LfEncodable.encoding[P.Text](lte))
        val city = lte.field("city", LfEncodable.encoding[P.Text](lte))
        val state = lte.field("state", LfEncodable.encoding[P.Text](lte))
        val zip = lte.field("zip", LfEncodable.encoding[P.Text](lte))
      }
      // xmapN joins the four field encodings with a constructor and its inverse, so the
      // interpreter can both build and take apart an Address.
      val recordFields = lte.RecordFields.xmapN(
            lte.fields(recordView.street),
            lte.fields(recordView.city),
            lte.fields(recordView.state),
            lte.fields(recordView.zip))({
        case (street, city, state, zip) => new Address(street, city, state, zip)
      })({
        case Address(street, city, state, zip) => (street, city, state, zip)
      })
      lte.record(` dataTypeId`, recordFields)
    }
  }
}

/*
 * Supplies the Value codecs of the primitive types: write wraps the Scala value in its own Sum
 * case, and read gives Some only for that same case. Party and contract ids are scalaz-tagged
 * strings, so they are unwrapped on write and re-tagged on read. The object below and Value's
 * companion both extend this class, so the instances are found implicitly.
 */
package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{Primitive => P}
import scalaz.Tag

/** The Value instances of the primitive types. */
class DamlCodecs {
  implicit val valueParty: Value[P.Party] = new Value[P.Party] {
    override def write(value: P.Party): Sum = Sum.Party(P.Party.unwrap(value))
    override def read(argValue: Sum): Option[P.Party] = argValue match {
      case Sum.Party(party) => Some(P.Party(party))
      case _ => None
    }
  }

  implicit val valueText: Value[P.Text] = new Value[P.Text] {
    override def write(value: P.Text): Sum = Sum.Text(value)
    override def read(argValue: Sum): Option[P.Text] = argValue match {
      case Sum.Text(text) => Some(text)
      case _ => None
    }
  }

  implicit val valueInt64: Value[P.Int64] = new Value[P.Int64] {
    override def write(value: P.Int64): Sum = Sum.Int64(value)
    override def read(argValue: Sum): Option[P.Int64] = argValue match {
      case Sum.Int64(int64) => Some(int64)
      case _ => None
    }
  }

  implicit val valueUnit: Value[P.Unit] = new Value[P.Unit] {
    override def write(value: P.Unit): Sum = Sum.Unit
    override def read(argValue: Sum): Option[P.Unit] = argValue match {
      case Sum.Unit => Some(())
      case _ => None
    }
  }

  /**
   * This is a def because T is free. The tag carries no data, so a stored id reads back as a
   * ContractId of whatever T the caller asks for.
   */
  implicit def valueContractId[T]: Value[P.ContractId[T]] = new Value[P.ContractId[T]] {
    override def write(value: P.ContractId[T]): Sum = Sum.ContractId(Tag.unwrap(value))
    override def read(argValue: Sum): Option[P.ContractId[T]] = argValue match {
      case Sum.ContractId(contractId) => Some(P.ContractId[T](contractId))
      case _ => None
    }
  }

  implicit def valueOptional[A](implicit A: Value[A]): Value[P.Optional[A]] =
    new Value[P.Optional[A]] {
      override def write(value: P.Optional[A]): Sum = Sum.Optional(value.map(Value.encode(_)))
      // An empty optional always reads back. A present one must also decode, so Some of a wrongly
      // shaped value reads as None, not Some(None).
      override def read(argValue: Sum): Option[P.Optional[A]] = argValue match {
        case Sum.Optional(None) => Some(None)
        case Sum.Optional(Some(v)) => Value.decode[A](v).map(Some(_))
        case _ => None
      }
    }
}

object DamlCodecs extends DamlCodecs

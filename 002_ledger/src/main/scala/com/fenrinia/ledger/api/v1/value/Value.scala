/*
 * Models a ledger value as one case of the sealed Sum, so the compiler checks matches over it for
 * exhaustiveness. The record and variant accessors let callers pull out those two kinds without
 * matching, and give None for every other case.
 */
package com.fenrinia.ledger.api.v1.value

/** A ledger value: one of the kinds of Value.Sum. */
final case class Value(sum: Value.Sum)

object Value {
  sealed abstract class Sum extends Product with Serializable {
    /**
     * Only the Record and Variant cases below override these defaults.
     */
    def record: Option[Record] = None
    def variant: Option[Variant] = None
  }

  object Sum {
    final case class Record(value: _root_.com.fenrinia.ledger.api.v1.value.Record) extends Sum {
      override def record = Some(value)
    }
    final case class Variant(value: _root_.com.fenrinia.ledger.api.v1.value.Variant) extends Sum {
      override def variant = Some(value)
    }
    final case class Party(value: String) extends Sum
    final case class Text(value: String) extends Sum
    final case class Int64(value: Long) extends Sum
    case object Unit extends Sum
    final case class ContractId(value: String) extends Sum
    final case class Optional(value: Option[Value]) extends Sum
  }
}

/*
 * Lets a type describe itself once and be interpreted by any LfTypeEncoding; encoding returns that
 * interpreter's Out for the type. Each primitive instance in the companion maps to the matching
 * member of lte. An optional is described by passing its element's description, taken from the
 * same lte, into valueOptional.
 */
package com.fenrinia.ledger.client.binding.encoding

import com.fenrinia.ledger.client.binding.{Primitive => P}

/** A type that describes itself to any LfTypeEncoding. */
trait LfEncodable[A] {
  def encoding(lte: LfTypeEncoding): lte.Out[A]
}

object LfEncodable {
  def encoding[A](lte: LfTypeEncoding)(implicit A: LfEncodable[A]): lte.Out[A] = A.encoding(lte)

  implicit val valueParty: LfEncodable[P.Party] = new LfEncodable[P.Party] {
    override def encoding(lte: LfTypeEncoding): lte.Out[P.Party] = lte.valueParty
  }

  implicit val valueText: LfEncodable[P.Text] = new LfEncodable[P.Text] {
    override def encoding(lte: LfTypeEncoding): lte.Out[P.Text] = lte.valueText
  }

  implicit val valueInt64: LfEncodable[P.Int64] = new LfEncodable[P.Int64] {
    override def encoding(lte: LfTypeEncoding): lte.Out[P.Int64] = lte.valueInt64
  }

  implicit val valueUnit: LfEncodable[P.Unit] = new LfEncodable[P.Unit] {
    override def encoding(lte: LfTypeEncoding): lte.Out[P.Unit] = lte.valueUnit
  }

  implicit def valueContractId[T]: LfEncodable[P.ContractId[T]] = new LfEncodable[P.ContractId[T]] {
    override def encoding(lte: LfTypeEncoding): lte.Out[P.ContractId[T]] = lte.valueContractId[T]
  }

  /**
   * This recurses, so an Optional of an Optional nests two valueOptional calls over one lte.
   */
  implicit def valueOptional[A](implicit A: LfEncodable[A]): LfEncodable[P.Optional[A]] =
    new LfEncodable[P.Optional[A]] {
      override def encoding(lte: LfTypeEncoding): lte.Out[P.Optional[A]] =
        lte.valueOptional(A.encoding(lte))
    }
}

package com.fenrinia.ledger.client.binding.encoding

import com.fenrinia.ledger.api.v1.value.Identifier
import com.fenrinia.ledger.client.binding.{Primitive => P}
import scala.reflect.ClassTag

/** What a generated type's description is made of; an implementation gives each part a meaning. */
trait LfTypeEncoding {
  type Out[A]
  type Field[A]
  type RecordFields[A]
  type VariantCases[+A]

  def field[A](fieldName: String, o: Out[A]): Field[A]

  def fields[A](fi: Field[A]): RecordFields[A]

  def record[A](recordId: Identifier, fi: RecordFields[A]): Out[A]

  def emptyRecord[A](recordId: Identifier, element: () => A): Out[A]

  /** The cases of one variant may each be typed as their own subtype of it, hence the ClassTag. */
  def variantCase[B, A](caseName: String, o: Out[B])(inject: B => A)(
      select: A PartialFunction B)(implicit A: ClassTag[A]): VariantCases[A]

  def variantAll[A](variantId: Identifier, cases: VariantCases[A]*): Out[A]

  val RecordFields: RecordFieldsSyntax

  trait RecordFieldsSyntax {
    def xmapN[A, Z](fa: RecordFields[A])(f: A => Z)(g: Z => A): RecordFields[Z]

    def xmapN[A, B, C, Z](fa: RecordFields[A], fb: RecordFields[B], fc: RecordFields[C])(
        f: (A, B, C) => Z)(g: Z => (A, B, C)): RecordFields[Z]

    def xmapN[A, B, C, D, Z](
        fa: RecordFields[A],
        fb: RecordFields[B],
        fc: RecordFields[C],
        fd: RecordFields[D])(f: (A, B, C, D) => Z)(g: Z => (A, B, C, D)): RecordFields[Z]
  }

  def valueParty: Out[P.Party]

  def valueText: Out[P.Text]

  def valueInt64: Out[P.Int64]

  def valueUnit: Out[P.Unit]

  def valueContractId[T]: Out[P.ContractId[T]]

  def valueOptional[A](implicit A: Out[A]): Out[P.Optional[A]]
}

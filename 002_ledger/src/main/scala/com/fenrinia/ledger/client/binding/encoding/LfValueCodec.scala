package com.fenrinia.ledger.client.binding.encoding

import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{DamlCodecs, Value}
import scala.reflect.ClassTag

/**
 * The two-way codec that a type's description makes: `LfEncodable.encoding[A](LfValueCodec)` writes
 * an A as the ledger API value and reads such a value back. A value of another shape (field count,
 * label, constructor, primitive kind) reads as None. The primitives are those of DamlCodecs.
 */
object LfValueCodec extends DamlCodecs with LfTypeEncoding {
  type Out[A] = Value[A]

  final class Field[A](val name: String, val value: Value[A])

  /** Writes an A as a run of size fields, and reads it from exactly such a run. */
  final class RecordFields[A](
      val size: Int,
      val write: A => Seq[rpcvalue.RecordField],
      val read: Seq[rpcvalue.RecordField] => Option[A])

  /** write gives the payload of a value of this case, and None for a value of another case. */
  final class VariantCases[+A](
      val name: String,
      val write: Any => Option[rpcvalue.Value],
      val read: Sum => Option[A])

  override def field[A](fieldName: String, o: Value[A]): Field[A] = new Field(fieldName, o)

  override def fields[A](fi: Field[A]): RecordFields[A] =
    new RecordFields[A](
      1,
      a => Seq(rpcvalue.RecordField(fi.name, Some(Value.encode(a)(fi.value)))),
      {
        case Seq(rpcvalue.RecordField(label, Some(v))) if label == "" || label == fi.name =>
          fi.value.read(v.sum)
        case _ => None
      })

  override def record[A](recordId: rpcvalue.Identifier, fi: RecordFields[A]): Value[A] =
    new Value[A] {
      override def write(value: A): Sum =
        Sum.Record(rpcvalue.Record(Some(recordId), fi.write(value)))
      override def read(argValue: Sum): Option[A] =
        argValue.record.filter(_.fields.length == fi.size).flatMap(r => fi.read(r.fields))
    }

  override def emptyRecord[A](recordId: rpcvalue.Identifier, element: () => A): Value[A] =
    record(recordId, new RecordFields[A](0, _ => Nil, _ => Some(element())))

  override def variantCase[B, A](caseName: String, o: Value[B])(inject: B => A)(
      select: A PartialFunction B)(implicit A: ClassTag[A]): VariantCases[A] =
    new VariantCases[A](
      caseName,
      a => A.unapply(a).flatMap(select.lift).map(Value.encode(_)(o)),
      o.read(_).map(inject))

  override def variantAll[A](variantId: rpcvalue.Identifier, cases: VariantCases[A]*): Value[A] =
    new Value[A] {
      override def write(value: A): Sum = {
        val (name, payload) = cases.iterator
          .flatMap(c => c.write(value).map(c.name -> _))
          .nextOption()
          .getOrElse(throw new MatchError(value))
        Sum.Variant(rpcvalue.Variant(Some(variantId), name, Some(payload)))
      }
      override def read(argValue: Sum): Option[A] =
        for {
          v <- argValue.variant
          c <- cases.find(_.name == v.constructor)
          payload <- v.value
          a <- c.read(payload.sum)
        } yield a
    }

  /** The fields of a, then those of b, read from the front and the rest of one run. */
  private[this] def both[A, B](fa: RecordFields[A], fb: RecordFields[B]): RecordFields[(A, B)] =
    new RecordFields[(A, B)](
      fa.size + fb.size,
      { case (a, b) => fa.write(a) ++ fb.write(b) },
      fs => {
        val (front, rest) = fs.splitAt(fa.size)
        for (a <- fa.read(front); b <- fb.read(rest)) yield (a, b)
      })

  override val RecordFields: RecordFieldsSyntax = new RecordFieldsSyntax {
    override def xmapN[A, Z](fa: RecordFields[A])(f: A => Z)(g: Z => A): RecordFields[Z] =
      new RecordFields[Z](fa.size, z => fa.write(g(z)), fa.read(_).map(f))

    override def xmapN[A, B, C, Z](fa: RecordFields[A], fb: RecordFields[B], fc: RecordFields[C])(
        f: (A, B, C) => Z)(g: Z => (A, B, C)): RecordFields[Z] =
      xmapN(both(fa, both(fb, fc)))({ case (a, (b, c)) => f(a, b, c) })({ z =>
        val (a, b, c) = g(z)
        (a, (b, c))
      })

    override def xmapN[A, B, C, D, Z](
        fa: RecordFields[A],
        fb: RecordFields[B],
        fc: RecordFields[C],
        fd: RecordFields[D])(f: (A, B, C, D) => Z)(g: Z => (A, B, C, D)): RecordFields[Z] =
      xmapN(both(fa, both(fb, both(fc, fd))))({ case (a, (b, (c, d))) => f(a, b, c, d) })({ z =>
        val (a, b, c, d) = g(z)
        (a, (b, (c, d)))
      })
  }
}

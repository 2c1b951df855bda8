/*
 * Checks that encoding through LfValueCodec, an LfTypeEncoding, gives the same ledger API value as
 * Value.encode and reads it back. The cases cover records, variants of both packages, choice
 * arguments and a template. It also checks that reading values of another shape gives None.
 */
package com.fenrinia.ledger

import com.fenrinia.ledger.api.v1.value.{Record, RecordField, Variant, Value => ApiValue}
import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{Primitive => P, Value}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfValueCodec}
import com.fenrinia.ledger.test_stable.Test.{
  Address,
  CreateAndFetch,
  CreateAndFetch_Run,
  NestedOptionalInteger,
  OptionalInteger
}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class LfValueCodecTest {
  private def codec[A: LfEncodable] = LfEncodable.encoding[A](LfValueCodec)

  /**
   * This is a three-way check. The codec writes what Value.encode produces, the codec reads
   * Value's output back to a, and Value.decode reads the codec's output back to a.
   */
  private def agreesWithValue[A: LfEncodable: Value](a: A): Unit = {
    assertEquals(Value.encode(a).sum, codec[A].write(a))
    assertEquals(Some(a), codec[A].read(Value.encode(a).sum))
    assertEquals(Some(a), Value.decode[A](ApiValue(codec[A].write(a))))
  }

  private val address = Address("1 Main St", "Springfield", "IL", "62701")

  @Test def descriptionsRoundTripAndAgreeWithValue(): Unit = {
    agreesWithValue(address)
    agreesWithValue[OptionalInteger](OptionalInteger.SomeInteger(7L))
    agreesWithValue[OptionalInteger](OptionalInteger.NoInteger(()))
    agreesWithValue(NestedOptionalInteger(OptionalInteger.SomeInteger(7L)))
    // test_dev types each case as its own subtype of the variant
    agreesWithValue[test_dev.Test.OptionalInteger](test_dev.Test.OptionalInteger.NoInteger(()))
    agreesWithValue(CreateAndFetch_Run())
    // single-field records of test_stable and test_dev
    agreesWithValue(test_stable.Test.Choice2(3L))
    agreesWithValue(test_dev.Test.Transfer(P.Party("Bob")))

    val template = CreateAndFetch(P.Party("Alice"))
    assertEquals(Sum.Record(CreateAndFetch.toNamedArguments(template)), codec[CreateAndFetch].write(template))
    assertEquals(Some(template), codec[CreateAndFetch].read(codec[CreateAndFetch].write(template)))
  }

  /**
   * The test starts from Address's four encoded fields, and only stripping the labels still reads
   * back. Renaming state to province, appending a copy of street as a fifth field, or putting an
   * Int64 in zip each give None.
   */
  @Test def valuesOfAnotherShapeReadAsNothing(): Unit = {
    val fields = Value.encode(address).sum.record.get.fields
    def read(fs: Seq[RecordField]) = codec[Address].read(Sum.Record(Record(None, fs)))
    assertEquals(Some(address), read(fields.map(_.copy(label = ""))))
    assertEquals(None, read(fields.updated(2, fields(2).copy(label = "province"))))
    assertEquals(None, read(fields :+ fields(0)))
    assertEquals(None, read(fields.updated(3, fields(3).copy(value = Some(ApiValue(Sum.Int64(62701L)))))))
    assertEquals(None, codec[CreateAndFetch_Run].read(Sum.Record(Record(None, fields))))
    // An unknown constructor name, or a known one with a payload of the wrong type, reads as None.
    assertEquals(None, codec[OptionalInteger].read(
      Sum.Variant(Variant(None, "MaybeInteger", Some(ApiValue(Sum.Int64(1L)))))))
    assertEquals(None, codec[OptionalInteger].read(
      Sum.Variant(Variant(None, "SomeInteger", Some(ApiValue(Sum.Unit))))))
  }
}

/*
 * Checks Value.encode and Value.decode on generated types. A record is written with its record id
 * and labelled fields in declaration order, and it decodes back. Variants and optional contract
 * ids survive a round trip inside records. Records of the wrong shape, and values of the wrong
 * type, decode to None.
 */
package com.fenrinia.ledger

import com.fenrinia.ledger.api.v1.value.{Identifier, Record, RecordField, Variant, Value => ApiValue}
import com.fenrinia.ledger.api.v1.value.Value.Sum
import com.fenrinia.ledger.client.binding.{Primitive => P, Value}
import com.fenrinia.ledger.test_stable.Test.{
  Address,
  CreateAndFetch,
  Delegated,
  LookupByKeyDelegated,
  NestedOptionalInteger,
  OptionalInteger
}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class ValueTest {
  private val address = Address("1 Main St", "Springfield", "IL", "62701")
  private def text(s: String) = Some(ApiValue(Sum.Text(s)))
  private val addressFields = Seq(
    RecordField("street", text("1 Main St")),
    RecordField("city", text("Springfield")),
    RecordField("state", text("IL")),
    RecordField("zip", text("62701")))
  private def addressRecord(fields: Seq[RecordField]) =
    ApiValue(Sum.Record(Record(None, fields)))

  @Test def recordsAndVariantsEncodeAndDecodeBack(): Unit = {
    // The expected record id reuses CreateAndFetch's package id, since both Address and
    // CreateAndFetch live in test_stable.Test.
    val addressId = Identifier(CreateAndFetch.id.packageId, "Test", "Address")
    assertEquals(ApiValue(Sum.Record(Record(Some(addressId), addressFields))), Value.encode(address))
    assertEquals(Some(address), Value.decode[Address](Value.encode(address)))

    val some: OptionalInteger = OptionalInteger.SomeInteger(42L)
    val none: OptionalInteger = OptionalInteger.NoInteger(())
    assertEquals(
      Sum.Variant(Variant(Some(addressId.copy(entityName = "OptionalInteger")), "SomeInteger",
        Some(ApiValue(Sum.Int64(42L))))),
      Value.encode(some).sum)
    for (v <- Seq(some, none))
      assertEquals(Some(NestedOptionalInteger(v)),
        Value.decode[NestedOptionalInteger](Value.encode(NestedOptionalInteger(v))))

    val cid = P.ContractId[Delegated]("#1:0")
    // Covers both cases of the optional contract id field, Some and None.
    for (expected <- Seq(Some(cid), None)) {
      val lookup = LookupByKeyDelegated(P.Party("Alice"), "key", expected)
      assertEquals(Some(lookup), Value.decode[LookupByKeyDelegated](Value.encode(lookup)))
    }
  }

  @Test def unlabelledFieldsAreAcceptedAndOtherShapesDecodeToNone(): Unit = {
    assertEquals(Some(address),
      Value.decode[Address](addressRecord(addressFields.map(_.copy(label = "")))))
    // Dropping zip, renaming city to town, or giving street a party instead of text each make the
    // record's shape wrong. Decoding then yields None rather than throwing.
    assertEquals(None, Value.decode[Address](addressRecord(addressFields.init)))
    assertEquals(None,
      Value.decode[Address](addressRecord(addressFields.updated(1, RecordField("town", text("x"))))))
    assertEquals(None, Value.decode[Address](
      addressRecord(addressFields.updated(0, RecordField("street", Some(ApiValue(Sum.Party("x"))))))))
    // A text value doesn't decode as a party even when the text looks like a party name.
    assertEquals(None, Value.decode[P.Party](ApiValue(Sum.Text("Alice"))))
    assertEquals(None, Value.decode[OptionalInteger](
      ApiValue(Sum.Variant(Variant(None, "MaybeInteger", Some(ApiValue(Sum.Int64(1L))))))))
  }
}

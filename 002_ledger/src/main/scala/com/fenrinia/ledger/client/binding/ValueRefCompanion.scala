package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.{value => rpcvalue}

/** Every generated record's and variant's companion extends it. */
abstract class ValueRefCompanion {
  protected val ` dataTypeId`: rpcvalue.Identifier

  protected type `Value ValueRef`[A] = ValueRefCompanion.`Value ValueRef`[A]

  protected final def ` mkDataTypeId`(
      packageId: String,
      moduleName: String,
      entityName: String): rpcvalue.Identifier =
    rpcvalue.Identifier(packageId, moduleName, entityName)

  /** A record of this data type, with a labelled field for each pair. */
  protected final def ` record`(fields: (String, rpcvalue.Value)*): rpcvalue.Value.Sum =
    rpcvalue.Value.Sum.Record(
      rpcvalue.Record(
        Some(` dataTypeId`),
        fields.map { case (label, value) => rpcvalue.RecordField(label, Some(value)) }))

  /** A variant of this data type, taking the given constructor. */
  protected final def ` variant`(constructor: String, value: rpcvalue.Value): rpcvalue.Value.Sum =
    rpcvalue.Value.Sum.Variant(rpcvalue.Variant(Some(` dataTypeId`), constructor, Some(value)))
}

object ValueRefCompanion {
  abstract class `Value ValueRef`[A] extends Value[A]
}

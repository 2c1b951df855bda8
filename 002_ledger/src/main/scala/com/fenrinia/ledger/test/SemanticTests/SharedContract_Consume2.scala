/*
 * Binds a ledger record type that has no fields to a Scala case class. The companion gives a Value
 * codec that writes the instance as a record built with no arguments and reads any record sum back
 * as a new instance. It also gives a type identifier and an LfEncodable that describes the type as
 * an empty record under that identifier.
 */
package com.fenrinia.ledger.test.SemanticTests

final case class SharedContract_Consume2() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object SharedContract_Consume2 extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with _root_.scala.Function0[SharedContract_Consume2] with _root_.scala.Serializable {

  import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable => _LfEncodable, LfTypeEncoding => _LfTypeEncoding}

  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, SharedContract_Consume2.view] {
    /**
     * With no fields there is nothing to map, so f is never applied and the hoisted view is just a
     * new empty view over D.
     */
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]) : SharedContract_Consume2.view[` D`] =
      new SharedContract_Consume2.view[` D`] {
      }
  }

  implicit val `SharedContract_Consume2 Value`: _root_.com.fenrinia.ledger.client.binding.Value[SharedContract_Consume2] = new _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion.`Value ValueRef`[SharedContract_Consume2] {
    override def write(value: SharedContract_Consume2): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()
    // Reading succeeds only when the sum holds a record, and that record's fields are not
    // inspected, so a record carrying extra fields still reads as SharedContract_Consume2(); any
    // other case gives None.
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[SharedContract_Consume2] = {
      argValue.record.flatMap(((x: _root_.com.fenrinia.ledger.api.v1.value.Record) => _root_.scala.Some.apply[SharedContract_Consume2](SharedContract_Consume2())))
    }
  }

  /**
   * Built from the SemanticTests package id, module name and entity name; the encoding below hands
   * it to emptyRecord.
   */
  override protected val ` dataTypeId`: _root_.com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test.`Package IDs`.SemanticTests, "SemanticTests", "SharedContract_Consume2")

  implicit def `SharedContract_Consume2 LfEncodable`: _LfEncodable[SharedContract_Consume2] = new _LfEncodable[SharedContract_Consume2] {
    override def encoding(lte: _LfTypeEncoding) = {
      object view extends SharedContract_Consume2.view[lte.Out]
      // The thunk supplies the instance, since an empty record has no field values to build it
      // from.
      lte.emptyRecord(` dataTypeId`, () => SharedContract_Consume2())
    }
  }
}

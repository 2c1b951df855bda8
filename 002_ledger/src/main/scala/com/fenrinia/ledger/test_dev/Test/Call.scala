/*
 * Binds the empty record Call to ledger values and to LF type encodings. The implicit Value
 * handles runtime conversion and the LfEncodable gives the schema, both keyed to the same `
 * dataTypeId`.
 */
package com.fenrinia.ledger.test_dev.Test

import scala.language.higherKinds
import scalaz.syntax.bitraverse._
import scalaz.syntax.std.option._
import scalaz.std.anyVal._

final case class Call() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

/**
 * Mixing in () => Call lets the companion itself be passed wherever a zero-argument constructor is
 * expected.
 */
object Call extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => Call) {
  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, view] {
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = new Call.view[` D`] {}
  }

  implicit val `Call Value`: _root_.com.fenrinia.ledger.client.binding.Value[Call] = new _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion.`Value ValueRef`[Call] {
    override def write(value: Call): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()

    // Only the presence of a record matters; its fields are never inspected, and other sum cases
    // give None.
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[Call] = argValue.record.flatMap({_ => _root_.scala.Some(Call())})
  }

  override protected val ` dataTypeId` = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "Call")

  implicit def `Call LfEncodable`: _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Call] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[Call] {
    def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[Call] = {
      object `view ` extends view[lte.Out]
      import lte._
      // The constructor thunk is passed along so the encoding can build a Call without any decoded
      // fields.
      emptyRecord(` dataTypeId`, () => Call())
    }
  }

}

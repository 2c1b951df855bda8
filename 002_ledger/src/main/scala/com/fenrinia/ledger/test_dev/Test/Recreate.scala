/*
 * Maps the empty Recreate record to and from ledger values and to its type encoding; writing emits
 * an empty record, reading accepts any record sum, and both share one identifier built from the
 * Test package id, module Test and entity Recreate.
 */
package com.fenrinia.ledger.test_dev.Test

import scala.language.higherKinds
import scalaz.~>
import com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding}
import com.fenrinia.ledger.api.v1.value.Value.{Sum => vSum}
import com.fenrinia.ledger.api.v1.value.Identifier
import com.fenrinia.ledger.client.binding.encoding.{RecordView => `lte RecordView`}
import com.fenrinia.ledger.test_dev.`Package IDs`.Test

final case class Recreate() extends ValueRef

object Recreate extends ValueRefCompanion with (() => Recreate) {

  sealed trait view[` C`[_]] extends `lte RecordView`[` C`, view] {
    override final def hoist[` D`[_]](` f`: ` C` ~> ` D`) = new view[` D`] {}
  }

  implicit val `Recreate Value`: Value[Recreate] = new `Value ValueRef`[Recreate] {
    override def write(value: Recreate): vSum = ` record`()
    // Fields of the incoming record are not checked, so any record reads as Recreate() and other
    // sums give None.
    override def read(argValue: vSum): Option[Recreate] = argValue.record flatMap {_ =>
      Some(Recreate())
    }
  }
  override protected val ` dataTypeId`: Identifier = ` mkDataTypeId`(Test, "Test", "Recreate")

  implicit def `Recreate LfEncodable`: LfEncodable[Recreate] = new LfEncodable[Recreate] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Recreate] = {
      // field view of the record; an empty record has no fields to use it for
      object `view ` extends view[lte.Field]
      // An empty record needs only the identifier and a constructor, since there are no fields to
      // decode.
      lte.emptyRecord(` dataTypeId`, () => Recreate())
    }
  }
}

/*
 * Binds the field-less Ping record to ledger values: the companion writes it as an empty record,
 * reads any record sum back as Ping(), and supplies a type encoding keyed by the same data type
 * identifier.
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

final case class Ping() extends ValueRef

object Ping extends ValueRefCompanion with (() => Ping) {

  sealed trait view[` C`[_]] extends `lte RecordView`[` C`, view] {
    /**
     * With no fields there is nothing for f to map, so hoisting just builds an empty view in the
     * new context.
     */
    override final def hoist[` D`[_]](` f`: ` C` ~> ` D`) = new view[` D`] {}
  }

  implicit val `Ping Value`: Value[Ping] = new `Value ValueRef`[Ping] {
    override def write(value: Ping): vSum = ` record`()
    // Record contents are ignored, so any record yields Ping(), while a non-record sum yields
    // None.
    override def read(argValue: vSum): Option[Ping] = argValue.record flatMap {_ =>
      Some(Ping())
    }
  }
  override protected val ` dataTypeId`: Identifier = ` mkDataTypeId`(Test, "Test", "Ping")

  implicit def `Ping LfEncodable`: LfEncodable[Ping] = new LfEncodable[Ping] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Ping] = {
      // field view of the record; an empty record has no fields to use it for
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => Ping())
    }
  }
}

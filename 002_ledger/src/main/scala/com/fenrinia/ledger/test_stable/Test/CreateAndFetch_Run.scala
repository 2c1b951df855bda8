/*
 * Binds the field-less record CreateAndFetch_Run to ledger values: an implicit V codec writes an
 * empty record and reads any record back, and an LfEncodable describes it as an empty record under
 * its data type id.
 */
package com.fenrinia.ledger.test_stable.Test

import com.fenrinia.ledger.client.binding.{
  Value => V,
  ValueRef,
  ValueRefCompanion,
  encoding}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding}
import scala.language.higherKinds
import scalaz.~>

final case class CreateAndFetch_Run() extends ValueRef

object CreateAndFetch_Run extends ValueRefCompanion with (() => CreateAndFetch_Run) {
  trait view[C[_]] extends encoding.RecordView[C, view] {
    /**
     * There are no fields to map, so hoisting just builds a fresh empty view.
     */
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {}
  }

  implicit val `CreateAndFetch_Run Value`: V[CreateAndFetch_Run] = new `Value ValueRef`[CreateAndFetch_Run] {
    override def write(value: CreateAndFetch_Run): com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`(
      )
    // Any record payload, whatever its fields, yields an instance; a non-record Sum gives None
    // because argValue.record is empty.
    override def read(argValue: com.fenrinia.ledger.api.v1.value.Value.Sum): Option[CreateAndFetch_Run] = argValue.record flatMap {
      case _ => Some(CreateAndFetch_Run())
    }
  }

  override protected val ` dataTypeId` = ` mkDataTypeId`(com.fenrinia.ledger.test_stable.`Package IDs`.Test, "Test", "CreateAndFetch_Run")
  implicit def `CreateAndFetch_Run LfEncodable`: LfEncodable[CreateAndFetch_Run] = new LfEncodable[CreateAndFetch_Run] {
    override def encoding(lte: LfTypeEncoding): lte.Out[CreateAndFetch_Run] = {
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => CreateAndFetch_Run())
    }
  }
}

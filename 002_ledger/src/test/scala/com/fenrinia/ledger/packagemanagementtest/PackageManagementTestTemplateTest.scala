/*
 * Checks that exercising TestChoice puts the PackageManagementTest package id on both the template
 * id and the record id of the choice argument.
 */
package com.fenrinia.ledger.packagemanagementtest

import com.fenrinia.ledger.client.binding.{Primitive => P}
import com.fenrinia.ledger.packagemanagementtest.PackageManagementTest.PackageManagementTestTemplate
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class PackageManagementTestTemplateTest {
  @Test def testChoiceCarriesItsPackageId(): Unit = {
    // The cast exposes the Exercise fields; it throws ClassCastException if exerciseTestChoice
    // returns another kind of Update.
    val exercise = P.ContractId[PackageManagementTestTemplate]("#3:0")
      .exerciseTestChoice(P.Party("Alice"))
      .asInstanceOf[P.Update.Exercise[P.Unit]]
    assertEquals(`Package IDs`.PackageManagementTest, exercise.templateId.packageId)
    assertEquals(Some(`Package IDs`.PackageManagementTest),
      exercise.choiceArgument.flatMap(_.sum.record).flatMap(_.recordId).map(_.packageId))
  }
}

/*
 * Holds one string constant per module name in a package-private object. Backticked identifiers
 * keep each module name exactly as written, dots and spaces included. Other code in test_stable
 * reads a value by selecting a member, for example `Package IDs`.Test. Nothing here computes or
 * checks the values.
 */
package com.fenrinia.ledger.test_stable

/**
 * A top-level private object is visible only to code inside the test_stable package.
 */
private object `Package IDs` {
  val `DA.Date.Types` =
    "bfcd37bd6b84768e86e432f5f6c33e25d9e7724a9d42e33875ff74f6348e733f"
  /**
   * This value is identical to the ones for DA.Internal.Any, DA.Next.Map, DA.Next.Set, DA.Random
   * and DA.Upgrade, so these six members compare equal.
   */
  val `DA.Generics` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.Internal.Any` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.Internal.Down` =
    "057eed1fd48c238491b8ea06b9b5bf85a5d4c9275dd3f6183e0e6b01730cc2ba"
  val `DA.Internal.Template` =
    "d14e08374fc7197d6a0de468c968ae8ba3aadbf9315476fd39071831f5923662"
  val `DA.Logic.Types` =
    "c1f1f00558799eec139fb4f4c76f95fb52fa1837a5dd29600baa1c8ed1bdccfd"
  val `DA.Monoid.Types` =
    "6c2c0667393c5f92f1885163068cd31800d2264eb088eb6fc740e11241b2bf06"
  val `DA.Next.Map` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.Next.Set` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.NonEmpty.Types` =
    "e22bce619ae24ca3b8e6519281cb5a33b64b3190cc763248b4c3f9ad5087a92c"
  val `DA.Random` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.Semigroup.Types` =
    "8a7806365bbd98d88b4c13832ebfa305f6abaeaf32cfa2b7dd25c4fa489b79fb"
  val `DA.Time.Types` =
    "733e38d36a2759688a4b2c4cec69d48e7b55ecc8dedc8067b815926c917a182a"
  val `DA.Types` =
    "40f452260bef3f29dede136108fc08a88d5a5250310281067087da6f0baddff7"
  val `DA.Upgrade` =
    "cb1aad66874512d7e9049427245a541df5c7951d92cb8b0dda03430eb461881f"
  val `DA.Validation.Types` =
    "99a2705ed38c1c26cbb8fe7acf36bbf626668e167a33335de932599219e0a235"
  val `GHC.Tuple` =
    "6839a6d3d430c569b2425e9391717b44ca324b88ba621d597778811b2d05031d"
  val `GHC.Types` =
    "518032f41fd0175461b35ae0c9691e08b4aea55e62915f8360af2cc7a1f2ba6c"
  /**
   * Unlike the other members, this name needs no backticks because it is a plain identifier.
   */
  val Test =
    "491069060d487d6bc059c3af13fca7ca1a60ad2b149de086b7e20e9172f921f8"
}

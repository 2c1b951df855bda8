package com.fenrinia.ledger.packagemanagementtest

/** One String value per DAR package */
private object `Package IDs` {
  val `DA.Internal.Template` =
    "d14e08374fc7197d6a0de468c968ae8ba3aadbf9315476fd39071831f5923662"

  val PackageManagementTest =
    "d85be9743c28bd6d0c4b6862e7837ebb635acbdd5d3d5572fa839c3a3f11e59b"
}

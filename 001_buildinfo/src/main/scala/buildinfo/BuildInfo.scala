/*
 * Build metadata held as constants on one object: the project name and version strings, maps from
 * identifier keys and role names to LF version strings, and named lists grouping those versions;
 * toString joins every field into one line.
 */
package buildinfo

case object BuildInfo {
  val name = "daml-lf-language"
  val version = "3.5.0-snapshot.20260225.18149.0.vc28e7872"
  val scalaVersion = "2.13.16"
  val sbtVersion = "1.11.7"
  /**
   * Two keys, v2_3_1 and v2_3, map to the same string, so looking up a key by its value is
   * ambiguous.
   */
  val explicitVersions = Map(
    "v2_3_1" -> "2.3-rc1",
    "v2_1" -> "2.1",
    "v2_dev" -> "2.dev",
    "v2_3" -> "2.3-rc1",
    "v2_2" -> "2.2",
  )
  val namedVersions = Map(
    "defaultLfVersion" -> "2.2",
    "devLfVersion" -> "2.dev",
    "latestStableLfVersion" -> "2.2",
  )
  val versionLists: Map[String, Seq[String]] = Map(
    "compilerOutputLfVersions" -> List("2.1","2.2","2.3-rc1","2.dev"),
    "allLfVersions" -> List("2.1","2.2","2.3-rc1","2.dev"),
    "stableLfVersions" -> List("2.1","2.2"),
    "compilerInputLfVersions" -> List("2.1","2.2","2.3-rc1","2.dev"),
    "compilerLfVersions" -> List("2.1","2.2","2.3-rc1","2.dev"),
  )
  /**
   * Being a val, this string is built once when the object initializes.
   */
  override val toString: String = {
    "name: %s, version: %s, scalaVersion: %s, sbtVersion: %s, explicitVersions: %s, namedVersions: %s, versionLists: %s" format (
      name, version, scalaVersion, sbtVersion, explicitVersions, namedVersions, versionLists
    )
  }
}

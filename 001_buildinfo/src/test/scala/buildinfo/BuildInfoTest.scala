/*
 * Checks BuildInfo's version lists: each must already be in rank order, and each list besides
 * stableLfVersions must end with the dev version and start with the whole stable list.
 */
package buildinfo

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class BuildInfoTest {
  private val dev = BuildInfo.namedVersions("devLfVersion")

  /** Orders "2.1" < "2.3-rc1" < "2.dev" by major, then minor, the dev version above all. */
  private def rank(version: String): (Int, Int) = version.split('.') match {
    // A version without exactly one dot matches no case and throws MatchError, which fails the
    // test.
    case Array(major, minor) =>
      (major.toInt, if (version == dev) Int.MaxValue else minor.takeWhile(_.isDigit).toInt)
  }

  @Test def versionListsAscendWithDevLastAndStableAsPrefix(): Unit = {
    val stable = BuildInfo.versionLists("stableLfVersions")
    for ((name, versions) <- BuildInfo.versionLists) {
      assertEquals(versions.sortBy(rank), versions, name)
      if (name != "stableLfVersions") {
        assertEquals(dev, versions.last, name)
        assertTrue(versions.startsWith(stable), name)
      }
    }
  }
}

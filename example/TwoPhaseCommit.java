import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosTransactions.Resource;
import org.omg.CosTransactions.ResourceHelper;
import org.omg.CosTransactions.ResourceOperations;
import org.omg.CosTransactions.ResourceTie;
import org.omg.CosTransactions.Vote;

/**
 * Two-phase commit over two Resources served by a JacORB ORB on 127.0.0.1: each is prepared
 * through its stub, then all are committed if every vote is VoteCommit, else rolled back.
 */
public class TwoPhaseCommit {

  /** A participant that votes as it is told and prints what the coordinator asks of it. */
  static final class Participant implements ResourceOperations {
    private final String name;
    private final Vote vote;

    Participant(String name, Vote vote) {
      this.name = name;
      this.vote = vote;
    }

    public Vote prepare() {
      return vote;
    }

    public void rollback() {
      System.out.println(name + ": rolled back");
    }

    public void commit() {
      System.out.println(name + ": committed");
    }

    public void commit_one_phase() {
      commit();
    }

    public void forget() {
    }
  }

  /**
   * Indexed by Vote.value(), so the order must stay VoteCommit, VoteRollback, VoteReadOnly.
   */
  private static final String[] VOTES = {"VoteCommit", "VoteRollback", "VoteReadOnly"};

  public static void main(String[] args) throws Exception {
    Properties props = new Properties();
    // Binds the ORB's listening address to the loopback interface.
    props.setProperty("OAIAddr", "127.0.0.1");
    ORB orb = ORB.init(args, props);
    try {
      Participant[] participants = {
          new Participant("inventory", Vote.VoteCommit),
          new Participant("billing", Vote.VoteCommit)};
      Resource[] resources = new Resource[participants.length];
      for (int i = 0; i < participants.length; i++) {
        ResourceTie servant = new ResourceTie(participants[i]);
        orb.connect(servant);
        // Round-tripping through the string reference yields a stub, so prepare, commit and
        // rollback go through the ORB.
        String ior = orb.object_to_string(servant);
        resources[i] = ResourceHelper.narrow(orb.string_to_object(ior));
      }

      boolean commit = true;
      // Every resource is asked to prepare, even after one has voted against.
      for (int i = 0; i < resources.length; i++) {
        Vote vote = resources[i].prepare();
        System.out.println(participants[i].name + " votes " + VOTES[vote.value()]);
        // VoteReadOnly counts against commit just as VoteRollback does.
        commit &= vote == Vote.VoteCommit;
      }
      // One decision goes to every resource, including those that voted otherwise.
      for (Resource resource : resources) {
        if (commit) {
          resource.commit();
        } else {
          resource.rollback();
        }
      }
      System.out.println("outcome: " + (commit ? "committed" : "rolled back"));
    } finally {
      orb.shutdown(true);
    }
  }
}

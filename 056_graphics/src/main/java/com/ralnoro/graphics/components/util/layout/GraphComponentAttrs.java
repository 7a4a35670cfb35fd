package com.ralnoro.graphics.components.util.layout;

// Class wraps graph specific attributes, like position, displacement, heat, etc

public class GraphComponentAttrs {
	/**
	 * Per-level state for a multilevel spring layout; the constructor gives every vertex heat
	 * tInit, an old cosine of 1 and zeroed displacement points.
	 */
	private MISF misf = null;

	private Point[] position; // position of vertices
	private Point[] displacement; // displacement vector
	private Point[] oldDisplacement; // previous displacement vector
	private double[] displacementNorm; // displacement vector norm
	private double[] oldDisplacementNorm; // previous displacement vector norm
	private double[] heat; // heat of vertices
	private double[] oldCos; // previous cosine between d and od vectors
	private int diameter; // diameter of the graph
	private double edge; // initial edge length: p = k = the optimal distance
							// between vertices
	// the number of iterations should be set such that nO(1) and nlogn
	// algorithms can run.
	private double tInit; // initial temperature for each vertex
	private int currLevel; // current level to be worked on.
	private int numOfInitVert; // number of vertices in the original graph
	private int[] nbr; // neighborhood of each vertex
	private GraphDistance[][][] nbrs;; // neighbors of each vertex
	// in each level m: 0...m-1
	private int[] vertDepth; // of a vertex in the BFS tree
	private boolean displayPar; // flag to make some printouts
	private boolean createList; // flag allowing list creation in the coarsening
								// process
	private boolean createListSwitch; // switch allowing to stop adding entries
										// to the list in the coarsening process
	private int roundsCtr; // counter of the refinement rounds
	private int rounds; // number of refinement rounds
	private int finalRounds; // number of final rounds
	private boolean firstRound; // first round has to be as "long" as the least
								// significant level
	private int FRLevels; // number of lowest levels that should use full-scale
							// FR algorithm
	private boolean fullFR; // flag set when running full-scale FR
	private int[][] edges; // array containing the source and targets the edges

	/**
	 * numOfVert sizes the per-vertex arrays; pos is stored as given, not copied, and the position
	 * array built just before it is discarded.
	 */
	public GraphComponentAttrs(MISF misf, int diameter, double edge,
			int currLevel, int numOfInitVert, boolean displayPar,
			boolean createList, boolean createListSwitch, int roundsCtr,
			int rounds, int finalRounds, boolean firstRound, int numOfVert,
			double tInit, Point[] pos) {
		this.misf = misf;
		this.diameter = diameter;
		this.edge = edge;
		this.tInit = tInit;
		this.currLevel = currLevel;
		this.numOfInitVert = numOfInitVert;
		this.displayPar = displayPar;
		this.createList = createList;
		this.createListSwitch = createListSwitch;
		this.roundsCtr = roundsCtr;
		this.rounds = rounds;
		this.finalRounds = finalRounds;
		this.firstRound = firstRound;
		position = new Point[numOfVert];
		displacement = new Point[numOfVert];
		oldDisplacement = new Point[numOfVert];
		displacementNorm = new double[numOfVert];
		oldDisplacementNorm = new double[numOfVert];
		heat = new double[numOfVert];
		oldCos = new double[numOfVert];
		// Only the outer level is allocated; each vertex's per-level neighbour arrays must be
		// filled before use.
		nbrs = new GraphDistance[numOfVert][][];
		position = pos;
		for (int i = 0; i < numOfVert; i++) {
			heat[i] = tInit;
			// A cosine of 1 means the previous move counts as aligned with the current one.
			oldCos[i] = 1;
			displacement[i] = new Point();
			oldDisplacement[i] = new Point();
		}
	}

	public MISF getMisf() {
		return misf;
	}

	public void setMisf(MISF misf) {
		this.misf = misf;
	}

	public Point[] getPosition() {
		return position;
	}

	public void setPosition(Point[] position) {
		this.position = position;
	}

	public Point[] getDisplacement() {
		return displacement;
	}

	public void setDisplacement(Point[] displacement) {
		this.displacement = displacement;
	}

	public Point[] getOldDisplacement() {
		return oldDisplacement;
	}

	public void setOldDisplacement(Point[] oldDisplacement) {
		this.oldDisplacement = oldDisplacement;
	}

	public double[] getDisplacementNorm() {
		return displacementNorm;
	}

	public void setDisplacementNorm(double[] displacementNorm) {
		this.displacementNorm = displacementNorm;
	}

	public double[] getOldDisplacementNorm() {
		return oldDisplacementNorm;
	}

	public void setOldDisplacementNorm(double[] oldDisplacementNorm) {
		this.oldDisplacementNorm = oldDisplacementNorm;
	}

	public double[] getHeat() {
		return heat;
	}

	public void setHeat(double[] heat) {
		this.heat = heat;
	}

	public double[] getOldCos() {
		return oldCos;
	}

	public void setOldCos(double[] oldCos) {
		this.oldCos = oldCos;
	}

	public int getDiameter() {
		return diameter;
	}

	public void setDiameter(int diameter) {
		this.diameter = diameter;
	}

	public double getEdgeLength() {
		return edge;
	}

	public void setEdgeLength(double edge) {
		this.edge = edge;
	}

	public double getInitialTemperature() {
		return tInit;
	}

	public void setInitialTemperature(double tInit) {
		this.tInit = tInit;
	}

	public int getCurrLevel() {
		return currLevel;
	}

	public void setCurrLevel(int currLevel) {
		this.currLevel = currLevel;
	}

	public int getNumOfInitVert() {
		return numOfInitVert;
	}

	public void setNumOfInitVert(int numOfInitVert) {
		this.numOfInitVert = numOfInitVert;
	}

	public int[] getNbr() {
		return nbr;
	}

	public void setNbr(int[] nbr) {
		this.nbr = nbr;
	}

	public GraphDistance[][][] getNbrs() {
		return nbrs;
	}

	public void setNbrs(GraphDistance[][][] nbrs) {
		this.nbrs = nbrs;
	}

	public int[] getVertDepth() {
		return vertDepth;
	}

	public void setVertDepth(int[] vertDepth) {
		this.vertDepth = vertDepth;
	}

	public boolean isDisplayPar() {
		return displayPar;
	}

	public void setDisplayPar(boolean displayPar) {
		this.displayPar = displayPar;
	}

	public boolean isCreateList() {
		return createList;
	}

	public void setCreateList(boolean createList) {
		this.createList = createList;
	}

	public boolean isCreateListSwitch() {
		return createListSwitch;
	}

	public void setCreateListSwitch(boolean createListSwitch) {
		this.createListSwitch = createListSwitch;
	}

	public int getRoundsCtr() {
		return roundsCtr;
	}

	public void setRoundsCtr(int roundsCtr) {
		this.roundsCtr = roundsCtr;
	}

	public int getRounds() {
		return rounds;
	}

	public void setRounds(int rounds) {
		this.rounds = rounds;
	}

	public int getFinalRounds() {
		return finalRounds;
	}

	public void setFinalRounds(int finalRounds) {
		this.finalRounds = finalRounds;
	}

	public boolean getFirstRound() {
		return firstRound;
	}

	public void setFirstRound(boolean firstRound) {
		this.firstRound = firstRound;
	}

	public int[][] getEdges() {
		return edges;
	}

	public void setEdges(int[][] edges) {
		this.edges = edges;
	}

	public void setFRLevels(int frLevels) {
		this.FRLevels = frLevels;
	}

	public int getFRLevels() {
		return this.FRLevels;
	}

	public void setFullFR(boolean fullFR) {
		this.fullFR = fullFR;
	}

	public boolean isFullFR() {
		return this.fullFR;
	}
	

}

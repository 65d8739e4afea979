function [bestTour, bestLength, history] = QuabeNor()
% Ant system on the closed tour through the cities xy; with no outputs it prints the best.
xy = [0 0; 3 1; 6 0; 7 4; 5 7; 2 6; 0 4; 4 3; 8 8; 1 9];
n = size(xy, 1); ants = 10; iterations = 50; alpha = 1; beta = 3; rho = 0.5;
d = sqrt((xy(:,1) - xy(:,1)').^2 + (xy(:,2) - xy(:,2)').^2);
eta = 1 ./ (d + eye(n)); tau = ones(n);
bestLength = Inf; history = zeros(iterations, 1);
for it = 1:iterations
  delta = zeros(n);
  for a = 1:ants
    tour = randi(n);
    for k = 2:n
      p = tau(tour(end), :).^alpha .* eta(tour(end), :).^beta;
      p(tour) = 0;
      c = cumsum(p);
      tour(k) = find(c > rand * c(end), 1);
    end
    edges = sub2ind([n n], tour, tour([2:n 1]));
    len = sum(d(edges));
    delta(edges) = delta(edges) + 1 / len;
    if len < bestLength
      bestLength = len;
      bestTour = tour;
    end
  end
  tau = (1 - rho) * tau + delta + delta';
  history(it) = bestLength;
end
if nargout == 0
  fprintf('Best tour: %s\nLength: %.4f\n', mat2str(bestTour), bestLength);
end
